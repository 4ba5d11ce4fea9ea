/*
 * Both inflate overloads and bind return a binding that wraps only the layout's root view. The
 * single-argument inflate creates the layout without a parent.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldanor.android.cmsui2.R;

/**
 * Binds cms_separator, the separator above a CMS card; the cards that include it only bind it, so
 * it holds just its root.
 */
public final class CmsSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CmsSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached, then added only
    // when asked. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.cms_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsSeparatorBinding bind(@NonNull View rootView) {
    // The explicit null check still catches null passed from Java in spite of the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is needed here, because the root is kept as a plain View.
    return new CmsSeparatorBinding(rootView);
  }
}
