/*
 * Binds the empty-result item layout, which exposes no views by id, so the class has no fields,
 * only the constructor and the static factory methods. Every inflate overload ends in
 * inflateInternal with R.layout.item_empty_result_layout, filling in DataBindingUtil's default
 * component when none is given. bind(View) forwards the same way to bind(View, Object), which
 * builds the binding for that layout and casts it.
 */
package com.zaldanor.android.picturexx.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.search.R;

public abstract class ItemEmptyResultLayoutBinding extends ViewDataBinding {

  /**
   * The field count goes straight to ViewDataBinding. The subclass passes 0 because it observes
   * nothing.
   */
  protected ItemEmptyResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ItemEmptyResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemEmptyResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyResultLayoutBinding>inflateInternal(inflater, R.layout.item_empty_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching, so the caller must place the returned root
    // view.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEmptyResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemEmptyResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding before the cast, so the view must be the root of an
    // item_empty_result_layout inflation.
    return (ItemEmptyResultLayoutBinding)bind(component, view, R.layout.item_empty_result_layout);
  }
}
