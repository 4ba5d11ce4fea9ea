/*
 * Abstract data-binding type for the item_instructions_top_view layout. It declares no view
 * fields, so callers reach the views only through the root held by the base class. Each static
 * factory either inflates that layout or wraps a view that already exists. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_instructions_top_view, and the overloads without a component argument pass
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

public abstract class ItemInstructionsTopViewBinding extends ViewDataBinding {

  /**
   * Only subclasses call this; _localFieldCount is the number of observable fields the subclass
   * watches and goes straight to the base class.
   */
  protected ItemInstructionsTopViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component; attachToRoot decides whether the new view is added to root or root
   * only lends layout params.
   */
  @NonNull
  public static ItemInstructionsTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstructionsTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInstructionsTopViewBinding>inflateInternal(inflater, R.layout.item_instructions_top_view, root, attachToRoot, component);
  }

  /**
   * Parentless variant that forwards to the overload below, which passes null and false.
   */
  @NonNull
  public static ItemInstructionsTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstructionsTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInstructionsTopViewBinding>inflateInternal(inflater, R.layout.item_instructions_top_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ItemInstructionsTopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstructionsTopViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call is keyed by the layout id, and its result is cast to this type.
    return (ItemInstructionsTopViewBinding)bind(component, view, R.layout.item_instructions_top_view);
  }
}
