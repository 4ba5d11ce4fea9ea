/*
 * Abstract data-binding type for item_more_arrow_right. It exposes only the child ImageView
 * ivArrowRight; the root is reachable through the base class. A subclass passes the ImageView into
 * the protected constructor. Static factories inflate the layout or wrap an existing view via
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_more_arrow_right, and
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

public abstract class ItemMoreArrowRightBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView ivArrowRight;

  /**
   * The base constructor runs before ivArrowRight is set, and the caller must pass a resolved
   * view.
   */
  protected ItemMoreArrowRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivArrowRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowRight = ivArrowRight;
  }

  /**
   * Uses the default component; attachToRoot decides whether the view joins root or root only
   * lends layout params.
   */
  @NonNull
  public static ItemMoreArrowRightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreArrowRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreArrowRightBinding>inflateInternal(inflater, R.layout.item_more_arrow_right, root, attachToRoot, component);
  }

  /**
   * Parentless form that forwards to the component overload below.
   */
  @NonNull
  public static ItemMoreArrowRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreArrowRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the new root has no container until a caller adds it.
    return ViewDataBinding.<ItemMoreArrowRightBinding>inflateInternal(inflater, R.layout.item_more_arrow_right, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating one.
   */
  @NonNull
  public static ItemMoreArrowRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreArrowRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout-keyed library result is cast to this type.
    return (ItemMoreArrowRightBinding)bind(component, view, R.layout.item_more_arrow_right);
  }
}
