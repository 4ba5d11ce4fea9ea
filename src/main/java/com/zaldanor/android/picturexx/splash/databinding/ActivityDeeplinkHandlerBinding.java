package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

/**
 * Binding for activity_deeplink_handler, exposing the splash container.
 */
public abstract class ActivityDeeplinkHandlerBinding extends ViewDataBinding {
  /**
   * Also the layout root, as the Impl constructor passes bindings[0] for it.
   */
  @NonNull
  public final ConstraintLayout clSplashContainer;

  protected ActivityDeeplinkHandlerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSplashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSplashContainer = clSplashContainer;
  }

  @NonNull
  public static ActivityDeeplinkHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid integration issues. Application developer should 
   * not use this method explicitly.
   */
  @NonNull
  @Deprecated
  public static ActivityDeeplinkHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the XML inflated; the result must contain the splash container as its
    // root.
    return ViewDataBinding.<ActivityDeeplinkHandlerBinding>inflateInternal(inflater, R.layout.activity_deeplink_handler, root, attachToRoot, component);
  }

  /**
   * Inflates detached, without a parent for layout parameters.
   */
  @NonNull
  public static ActivityDeeplinkHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid integration issues. Application developer should 
   * not use this method explicitly.
   */
  @NonNull
  @Deprecated
  public static ActivityDeeplinkHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeeplinkHandlerBinding>inflateInternal(inflater, R.layout.activity_deeplink_handler, null, false, component);
  }

  /**
   * The view must come from activity_deeplink_handler, or the cast in the overload below fails.
   */
  public static ActivityDeeplinkHandlerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid integration issues. Application developer should 
   * not use this method explicitly.
   */
  @Deprecated
  public static ActivityDeeplinkHandlerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result; valid only because the layout id selects this class.
    return (ActivityDeeplinkHandlerBinding)bind(component, view, R.layout.activity_deeplink_handler);
  }
}
