/*
 * Gives typed access to seventeen views of the fragment_capture layout. Besides plain Android
 * views it uses three classes from outside the platform: CameraView, CaptureButtonView and
 * VerticalSeekBar. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * fragment_capture layout id. Each bind overload ends in the library's lookup for that id. Where
 * no component is given, DataBindingUtil.getDefaultComponent() fills in, so callers always receive
 * the concrete binding the library builds for this layout.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;
import com.zaldanor.android.picturexx.recognize.views.CaptureButtonView;
import com.zaldanor.android.picturexx.recognize.widget.VerticalSeekBar;
import com.zaldanor.camera.CameraView;

public abstract class FragmentCaptureBinding extends ViewDataBinding {
  @NonNull
  public final View bgWhite;

  @NonNull
  public final Button btnAllowAccess;

  @NonNull
  public final CameraView cv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivImage;

  /**
   * Declared as CaptureButtonView, not ImageView, despite the iv prefix, so ImageView calls apply
   * only if that class extends it.
   */
  @NonNull
  public final CaptureButtonView ivShot;

  @NonNull
  public final ImageView ivZoomIn;

  @NonNull
  public final ImageView ivZoomOut;

  @NonNull
  public final LinearLayout llAccessContainer;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llInstruction;

  @NonNull
  public final LinearLayout llSnapTips;

  /**
   * Declared as the VerticalSeekBar class rather than a platform SeekBar.
   */
  @NonNull
  public final VerticalSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvEnsure;

  /**
   * Declared as a LinearLayout despite the tv prefix, so it has no setText; its content is reached
   * through child views.
   */
  @NonNull
  public final LinearLayout tvUnlock;

  @NonNull
  public final View vHeader;

  /**
   * Parameters follow field-name order and must be passed in exactly that order. Same-type runs,
   * such as the ImageViews ivClose, ivFlash and ivImage, or the four LinearLayouts from
   * llAccessContainer to llSnapTips, would still compile if swapped but would wire the wrong
   * views.
   */
  protected FragmentCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgWhite, Button btnAllowAccess, CameraView cv, ImageView ivClose, ImageView ivFlash,
      ImageView ivImage, CaptureButtonView ivShot, ImageView ivZoomIn, ImageView ivZoomOut,
      LinearLayout llAccessContainer, LinearLayout llAlbum, LinearLayout llInstruction,
      LinearLayout llSnapTips, VerticalSeekBar seekBar, AppCompatTextView tvEnsure,
      LinearLayout tvUnlock, View vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgWhite = bgWhite;
    this.btnAllowAccess = btnAllowAccess;
    this.cv = cv;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.ivImage = ivImage;
    this.ivShot = ivShot;
    this.ivZoomIn = ivZoomIn;
    this.ivZoomOut = ivZoomOut;
    this.llAccessContainer = llAccessContainer;
    this.llAlbum = llAlbum;
    this.llInstruction = llInstruction;
    this.llSnapTips = llSnapTips;
    this.seekBar = seekBar;
    this.tvEnsure = tvEnsure;
    this.tvUnlock = tvUnlock;
    this.vHeader = vHeader;
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_capture into root when attachToRoot is true; otherwise root only shapes
    // the layout parameters.
    return ViewDataBinding.<FragmentCaptureBinding>inflateInternal(inflater, R.layout.fragment_capture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached for the caller to place.
    return ViewDataBinding.<FragmentCaptureBinding>inflateInternal(inflater, R.layout.fragment_capture, null, false, component);
  }

  public static FragmentCaptureBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_capture; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_capture, because the lookup is keyed by
    // that layout id.
    return (FragmentCaptureBinding)bind(component, view, R.layout.fragment_capture);
  }
}
