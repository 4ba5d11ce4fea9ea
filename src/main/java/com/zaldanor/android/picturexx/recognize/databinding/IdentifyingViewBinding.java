/*
 * Offers the one id-tagged view of identifying_view, a TextView, and static factories for
 * obtaining the binding. Inflating goes through inflateInternal with R.layout.identifying_view,
 * while binding wraps a view tree already built from that layout. The overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated forms.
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

public abstract class IdentifyingViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvIdentifying;

  /**
   * The subclass passes 0 here, because the layout observes no fields, along with the TextView
   * from slot 1.
   */
  protected IdentifyingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvIdentifying) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIdentifying = tvIdentifying;
  }

  @NonNull
  public static IdentifyingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new root is added to root at once; with false, it only borrows
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IdentifyingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdentifyingViewBinding>inflateInternal(inflater, R.layout.identifying_view, root, attachToRoot, component);
  }

  @NonNull
  public static IdentifyingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IdentifyingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<IdentifyingViewBinding>inflateInternal(inflater, R.layout.identifying_view, null, false, component);
  }

  public static IdentifyingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IdentifyingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // This is valid only for a view inflated from identifying_view, and the cast relies on it.
    return (IdentifyingViewBinding)bind(component, view, R.layout.identifying_view);
  }
}
