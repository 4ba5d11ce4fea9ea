/*
 * Binds the language selection dialog layout and exposes its one view with an id, llRoot, as a
 * final field set by the protected constructor. The inflate overloads without a component fill in
 * DataBindingUtil's default and forward to the four-argument overload, which inflates
 * R.layout.dialog_select_language through inflateInternal. bind(View) forwards to bind(View,
 * Object) in the same way, which builds the binding for that layout id and casts it.
 */
package com.zaldanor.android.picturexx.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.settings.R;

public abstract class DialogSelectLanguageBinding extends ViewDataBinding {
  /**
   * The LinearLayout with an id under the root. The subclass passes slot 1 of its binding array
   * here, while the root itself is a ScrollView.
   */
  @NonNull
  public final android.widget.LinearLayout llRoot;

  protected DialogSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectLanguageBinding>inflateInternal(inflater, R.layout.dialog_select_language, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the caller adds the returned root wherever the dialog
    // needs it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSelectLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogSelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chosen here decides which binding is built before the cast, so the view must
    // be the root of a dialog_select_language inflation.
    return (DialogSelectLanguageBinding)bind(component, view, R.layout.dialog_select_language);
  }
}
