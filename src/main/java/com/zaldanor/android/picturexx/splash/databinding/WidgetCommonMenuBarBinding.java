/*
 * Exposes typed handles to the menu bar layout: a ConstraintLayout container, four text tabs
 * numbered 0 to 3 and a camera image. Every static inflate and bind overload reaches a
 * component-taking variant that passes R.layout.widget_common_menu_bar to the ViewDataBinding
 * base. The view references arrive through the protected constructor and are final.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class WidgetCommonMenuBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView camera;

  /**
   * The container for the tabs and camera, typed as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rlMenu;

  /**
   * The tabs are separate fields rather than an array, so code that walks them has to list tab0 to
   * tab3 itself.
   */
  @NonNull
  public final AppCompatTextView tab0;

  @NonNull
  public final AppCompatTextView tab1;

  @NonNull
  public final AppCompatTextView tab2;

  @NonNull
  public final AppCompatTextView tab3;

  protected WidgetCommonMenuBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView camera, ConstraintLayout rlMenu, AppCompatTextView tab0,
      AppCompatTextView tab1, AppCompatTextView tab2, AppCompatTextView tab3) {
    // The root and field count go to the base; the six views are assigned in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.rlMenu = rlMenu;
    this.tab0 = tab0;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
  }

  @NonNull
  public static WidgetCommonMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCommonMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root lends only its layout params and the result is not attached.
    return ViewDataBinding.<WidgetCommonMenuBarBinding>inflateInternal(inflater, R.layout.widget_common_menu_bar, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCommonMenuBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCommonMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout with no parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<WidgetCommonMenuBarBinding>inflateInternal(inflater, R.layout.widget_common_menu_bar, null, false, component);
  }

  public static WidgetCommonMenuBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetCommonMenuBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of widget_common_menu_bar; the base resolves the binding type from that
    // layout id.
    return (WidgetCommonMenuBarBinding)bind(component, view, R.layout.widget_common_menu_bar);
  }
}
