/*
 * Every way to obtain the binding ends in bind, which wraps the layout's root. inflate either
 * creates the layout alone or adds it to a parent.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldanor.android.cmsui2.R;

/**
 * Binds cms_common_title, the title row of a CMS card; the cards that include it only bind it, so
 * it holds just its root.
 */
public final class CmsCommonTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CmsCommonTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so it still gets the parent's layout params, and
    // is then added by hand. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.cms_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsCommonTitleBinding bind(@NonNull View rootView) {
    // The check still runs despite @NonNull, because Java callers can pass null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a LinearLayout, or the cast throws ClassCastException.
    return new CmsCommonTitleBinding((LinearLayout) rootView);
  }
}
