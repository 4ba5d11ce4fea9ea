/*
 * Holds the four public views of dialog_body_wonder_input_layout for callers and provides static
 * factories for them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_body_wonder_input_layout. Both bind overloads end in ViewDataBinding.bind with
 * the same id, so the concrete subclass for that layout builds the object. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

/**
 * Data binding of dialog_body_wonder_input_layout: the text field of the body-wonder input, its counter, Done and close.
 */
public abstract class DialogBodyWonderInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTextLength;

  /**
   * Only a subclass calls this, with views it has already located; each field is final, so the
   * references stay fixed for the binding's life.
   */
  protected DialogBodyWonderInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivClose, TextView tvDone, TextView tvTextLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.tvDone = tvDone;
    this.tvTextLength = tvTextLength;
  }

  @NonNull
  public static DialogBodyWonderInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot pass straight through; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBodyWonderInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBodyWonderInputLayoutBinding>inflateInternal(inflater, R.layout.dialog_body_wonder_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBodyWonderInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBodyWonderInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, layout parameters on the layout's root are not resolved against any
    // container, and the caller must add the view itself.
    return ViewDataBinding.<DialogBodyWonderInputLayoutBinding>inflateInternal(inflater, R.layout.dialog_body_wonder_input_layout, null, false, component);
  }

  public static DialogBodyWonderInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBodyWonderInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the layout id tells the library which implementation
    // to build, and the result is cast to this type.
    return (DialogBodyWonderInputLayoutBinding)bind(component, view, R.layout.dialog_body_wonder_input_layout);
  }
}
