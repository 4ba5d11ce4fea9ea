/*
 * Gives typed access to three views of the dialog_low_quality_warning layout: one image view and
 * two text views, each stored in a final field by the constructor. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in the library's
 * bind lookup, so the object callers get back is built by the data binding library from the
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * instead.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

public abstract class DialogLowQualityWarningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCroppedImage;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvRetake;

  /**
   * The view references are final, so they stay fixed for the life of the binding.
   * _localFieldCount goes straight to the superclass, and the concrete subclass passes 0.
   */
  protected DialogLowQualityWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCroppedImage, TextView tvContinue, TextView tvRetake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCroppedImage = ivCroppedImage;
    this.tvContinue = tvContinue;
    this.tvRetake = tvRetake;
  }

  @NonNull
  public static DialogLowQualityWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component and delegates to the four-argument overload, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogLowQualityWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // returned unattached.
    return ViewDataBinding.<DialogLowQualityWarningBinding>inflateInternal(inflater, R.layout.dialog_low_quality_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLowQualityWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no parent layout parameters and is not attached; the
    // caller must add it to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogLowQualityWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned root is always detached.
    return ViewDataBinding.<DialogLowQualityWarningBinding>inflateInternal(inflater, R.layout.dialog_low_quality_warning, null, false, component);
  }

  public static DialogLowQualityWarningBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogLowQualityWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from dialog_low_quality_warning, because the lookup is keyed
    // by that layout id.
    return (DialogLowQualityWarningBinding)bind(component, view, R.layout.dialog_low_quality_warning);
  }
}
