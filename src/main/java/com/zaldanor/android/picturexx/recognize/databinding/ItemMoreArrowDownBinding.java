/*
 * Abstract data-binding type for item_more_arrow_down. It exposes the root ConstraintLayout as
 * clMore and its child ImageView as ivArrowRight. The protected constructor receives both views
 * from a subclass, which pulls them from its mapped array. The static factories inflate the layout
 * or wrap an existing view through ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed
 * by R.layout.item_more_arrow_down. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMoreArrowDownBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMore;
  /**
   * Child of clMore found by id iv_arrow_right; clMore itself is the layout root.
   */
  @NonNull
  public final android.widget.ImageView ivArrowRight;

  /**
   * Both views must already be resolved by the caller; the base constructor runs first, then the
   * fields are assigned once.
   */
  protected ItemMoreArrowDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clMore,
      android.widget.ImageView ivArrowRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMore = clMore;
    this.ivArrowRight = ivArrowRight;
  }

  /**
   * Default-component path; with attachToRoot false the root only provides layout params for the
   * new view.
   */
  @NonNull
  public static ItemMoreArrowDownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreArrowDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreArrowDownBinding>inflateInternal(inflater, R.layout.item_more_arrow_down, root, attachToRoot, component);
  }

  /**
   * Parentless variant that forwards to the overload below with the default component.
   */
  @NonNull
  public static ItemMoreArrowDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreArrowDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated root belongs to no container until a caller adds it.
    return ViewDataBinding.<ItemMoreArrowDownBinding>inflateInternal(inflater, R.layout.item_more_arrow_down, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_more_arrow_down instead of inflating again.
   */
  @NonNull
  public static ItemMoreArrowDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreArrowDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-keyed library call is cast to this type.
    return (ItemMoreArrowDownBinding)bind(component, view, R.layout.item_more_arrow_down);
  }
}
