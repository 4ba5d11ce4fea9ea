/*
 * Gives typed access to the footer layout, whose root ConstraintLayout is also the only view it
 * exposes. As a result, rootView and clDetailHeaderContainer always hold the same object. Both
 * inflate overloads end in bind, which does the casting.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldanor.android.picturexx.recognize.R;

public final class CmsCustomFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetailHeaderContainer;

  private CmsCustomFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetailHeaderContainer) {
    this.rootView = rootView;
    this.clDetailHeaderContainer = clDetailHeaderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsCustomFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsCustomFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so that root is the inflated layout
    // rather than the parent. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.cms_custom_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsCustomFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container, so no child lookup is needed. A root that is not a
    // ConstraintLayout fails this cast.
    ConstraintLayout clDetailHeaderContainer = (ConstraintLayout) rootView;

    return new CmsCustomFooterBinding((ConstraintLayout) rootView, clDetailHeaderContainer);
  }
}
