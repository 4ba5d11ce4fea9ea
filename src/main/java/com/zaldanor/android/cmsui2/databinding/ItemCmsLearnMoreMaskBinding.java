/*
 * The inflate overloads create the layout and then call bind, which wraps its root. When
 * attachToParent is true, the root is also added to the given parent.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldanor.android.cmsui2.R;

/**
 * Binds item_cms_learn_more_mask, the show-more mask under a folded CMS card; the cards that
 * include it only bind it, so it holds just its root.
 */
public final class ItemCmsLearnMoreMaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemCmsLearnMoreMaskBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsLearnMoreMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsLearnMoreMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for its layout params, and attached separately afterwards. A
    // null parent with attachToParent set to true would fail at addView.
    View root = inflater.inflate(R.layout.item_cms_learn_more_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsLearnMoreMaskBinding bind(@NonNull View rootView) {
    // The null check runs at runtime, since @NonNull does not stop Java callers from passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root of item_cms_learn_more_mask must be a FrameLayout, or this cast throws
    // ClassCastException.
    return new ItemCmsLearnMoreMaskBinding((FrameLayout) rootView);
  }
}
