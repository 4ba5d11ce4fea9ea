/*
 * Holds activity_core's navigation host container and creates the binding either by inflating that
 * layout or by binding an already inflated view. Every factory ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_core. The overloads without a component pass the
 * default DataBindingComponent to the Object-typed ones, which do the work. The mapper then builds
 * the concrete implementation from the root's layout tag.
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

public abstract class ActivityCoreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHostFragment;

  protected ActivityCoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoreBinding>inflateInternal(inflater, R.layout.activity_core, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have nothing to resolve against. The caller
    // must therefore supply layout params when adding the root to a container.
    return ViewDataBinding.<ActivityCoreBinding>inflateInternal(inflater, R.layout.activity_core, null, false, component);
  }

  public static ActivityCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_core layout; with any other tag,
    // RecognizeDataBinderMapper throws IllegalArgumentException.
    return (ActivityCoreBinding)bind(component, view, R.layout.activity_core);
  }
}
