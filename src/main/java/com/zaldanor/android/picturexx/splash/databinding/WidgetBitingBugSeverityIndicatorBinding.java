/*
 * Wraps the severity indicator layout, which has three id-bearing images named low, middle and
 * high. Static inflate and bind overloads route to the component-taking variants, which pass
 * R.layout.widget_biting_bug_severity_indicator to the ViewDataBinding base. The three images are
 * fixed at construction and exposed as final fields for callers to change directly.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class WidgetBitingBugSeverityIndicatorBinding extends ViewDataBinding {
  /**
   * Declared first because the fields are sorted by name; the image order in the layout is low,
   * middle, high.
   */
  @NonNull
  public final ImageView ivSeverityIndicatorHigh;

  @NonNull
  public final ImageView ivSeverityIndicatorLow;

  @NonNull
  public final ImageView ivSeverityIndicatorMiddle;

  protected WidgetBitingBugSeverityIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSeverityIndicatorHigh, ImageView ivSeverityIndicatorLow,
      ImageView ivSeverityIndicatorMiddle) {
    // Stores root and field count in the base, then keeps each image as passed by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSeverityIndicatorHigh = ivSeverityIndicatorHigh;
    this.ivSeverityIndicatorLow = ivSeverityIndicatorLow;
    this.ivSeverityIndicatorMiddle = ivSeverityIndicatorMiddle;
  }

  @NonNull
  public static WidgetBitingBugSeverityIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Inflates using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBitingBugSeverityIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the result is left
    // detached.
    return ViewDataBinding.<WidgetBitingBugSeverityIndicatorBinding>inflateInternal(inflater, R.layout.widget_biting_bug_severity_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetBitingBugSeverityIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBitingBugSeverityIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container layout params.
    return ViewDataBinding.<WidgetBitingBugSeverityIndicatorBinding>inflateInternal(inflater, R.layout.widget_biting_bug_severity_indicator, null, false, component);
  }

  public static WidgetBitingBugSeverityIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetBitingBugSeverityIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of widget_biting_bug_severity_indicator for the cast to hold.
    return (WidgetBitingBugSeverityIndicatorBinding)bind(component, view, R.layout.widget_biting_bug_severity_indicator);
  }
}
