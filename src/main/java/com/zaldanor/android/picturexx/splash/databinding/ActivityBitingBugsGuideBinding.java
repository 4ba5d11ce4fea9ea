package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

/**
 * Binding for activity_biting_bugs_guide; the layout exposes no view fields or variables.
 */
public abstract class ActivityBitingBugsGuideBinding extends ViewDataBinding {
  protected ActivityBitingBugsGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot follows the LayoutInflater rule, so root
   * must be non-null when it is true.
   */
  @NonNull
  public static ActivityBitingBugsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid integration issues. Application developer should 
   * not use this method explicitly.
   */
  @NonNull
  @Deprecated
  public static ActivityBitingBugsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; a different layout would not map onto this
    // binding type.
    return ViewDataBinding.<ActivityBitingBugsGuideBinding>inflateInternal(inflater, R.layout.activity_biting_bugs_guide, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so root layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityBitingBugsGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid integration issues. Application developer should 
   * not use this method explicitly.
   */
  @NonNull
  @Deprecated
  public static ActivityBitingBugsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBitingBugsGuideBinding>inflateInternal(inflater, R.layout.activity_biting_bugs_guide, null, false, component);
  }

  /**
   * The view must be the root of an activity_biting_bugs_guide inflation, or the cast in the
   * overload below fails.
   */
  public static ActivityBitingBugsGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid integration issues. Application developer should 
   * not use this method explicitly.
   */
  @Deprecated
  public static ActivityBitingBugsGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast is valid only because the layout id selects this binding's implementation.
    return (ActivityBitingBugsGuideBinding)bind(component, view, R.layout.activity_biting_bugs_guide);
  }
}
