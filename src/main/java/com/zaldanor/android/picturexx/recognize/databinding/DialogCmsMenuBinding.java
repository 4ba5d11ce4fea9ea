/*
 * Wraps an inflated dialog_cms_menu tree in a view binding. inflate builds the tree and optionally
 * adds it to a parent. bind looks up the four child views by id once and keeps them in final
 * fields beside the FrameLayout root, so callers reach llContainer, nsv, vClose and vMask without
 * further lookups.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zaldanor.android.picturexx.recognize.R;

/**
 * View binding for dialog_cms_menu: the result page's section menu.
 */
public final class DialogCmsMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final View vClose;

  @NonNull
  public final View vMask;

  private DialogCmsMenuBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull NestedScrollView nsv, @NonNull View vClose, @NonNull View vMask) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.nsv = nsv;
    this.vClose = vClose;
    this.vMask = vMask;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCmsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the binding is built from the layout's own root; a non-null
    // parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.dialog_cms_menu, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCmsMenuBinding bind(@NonNull View rootView) {
    // rootView must be a FrameLayout, or the cast throws ClassCastException; each id is looked up
    // once under this root.
    return new DialogCmsMenuBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.ll_container), rootView.findViewById(R.id.nsv),
        rootView.findViewById(R.id.v_close), rootView.findViewById(R.id.v_mask));
  }
}
