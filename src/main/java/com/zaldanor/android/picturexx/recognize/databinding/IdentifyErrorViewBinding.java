/*
 * Exposes the three id-tagged views of identify_error_view, a ComposeView, a LinearLayout and a
 * TextView, and offers static factories for the binding. The inflate overloads build the hierarchy
 * from R.layout.identify_error_view through inflateInternal, and the bind overloads wrap a view
 * already inflated from it. The forms without a component argument forward DataBindingUtil's
 * default component to the deprecated forms, which do the work.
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

public abstract class IdentifyErrorViewBinding extends ViewDataBinding {
  /**
   * A ComposeView hosts Jetpack Compose content inside this view hierarchy; the binding only holds
   * the view and sets no content.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  @NonNull
  public final android.widget.LinearLayout llInstructionRetake;

  @NonNull
  public final android.widget.TextView tvIdentifyAnyway;

  /**
   * The subclass passes mapBindings slots 1, 2 and 3 in this same order, since here the parameter
   * order and the slot order agree.
   */
  protected IdentifyErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.compose.ui.platform.ComposeView composeView,
      android.widget.LinearLayout llInstructionRetake,
      android.widget.TextView tvIdentifyAnyway) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.llInstructionRetake = llInstructionRetake;
    this.tvIdentifyAnyway = tvIdentifyAnyway;
  }

  @NonNull
  public static IdentifyErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root immediately; with false, root is
    // used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IdentifyErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdentifyErrorViewBinding>inflateInternal(inflater, R.layout.identify_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static IdentifyErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IdentifyErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IdentifyErrorViewBinding>inflateInternal(inflater, R.layout.identify_error_view, null, false, component);
  }

  public static IdentifyErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IdentifyErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only for a view inflated from identify_error_view.
    return (IdentifyErrorViewBinding)bind(component, view, R.layout.identify_error_view);
  }
}
