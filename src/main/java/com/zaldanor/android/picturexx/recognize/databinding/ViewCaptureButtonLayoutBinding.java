/*
 * Exposes the three id-tagged views of view_capture_button_layout, a CircleProgressView, an
 * ImageView and a LinearLayout, together with static factories for the binding. Each inflate
 * overload ends in inflateInternal with R.layout.view_capture_button_layout, and each bind
 * overload ends in the base bind with the same id. The forms without a component argument use
 * DataBindingUtil's default component.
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

public abstract class ViewCaptureButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.zaldanor.android.picturexx.recognize.views.CircleProgressView cpv;

  @NonNull
  public final android.widget.ImageView ivCapturePhoto;

  @NonNull
  public final android.widget.LinearLayout llCaptureVideo;

  /**
   * All three fields are final and set only here, so each keeps the same view for the binding's
   * lifetime.
   */
  protected ViewCaptureButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldanor.android.picturexx.recognize.views.CircleProgressView cpv,
      android.widget.ImageView ivCapturePhoto,
      android.widget.LinearLayout llCaptureVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpv = cpv;
    this.ivCapturePhoto = ivCapturePhoto;
    this.llCaptureVideo = llCaptureVideo;
  }

  @NonNull
  public static ViewCaptureButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new root is added to root immediately; with false, root supplies
    // only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewCaptureButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCaptureButtonLayoutBinding>inflateInternal(inflater, R.layout.view_capture_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCaptureButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewCaptureButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCaptureButtonLayoutBinding>inflateInternal(inflater, R.layout.view_capture_button_layout, null, false, component);
  }

  public static ViewCaptureButtonLayoutBinding bind(@NonNull View view) {
    // Wraps the view hierarchy that already exists instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewCaptureButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from view_capture_button_layout.
    return (ViewCaptureButtonLayoutBinding)bind(component, view, R.layout.view_capture_button_layout);
  }
}
