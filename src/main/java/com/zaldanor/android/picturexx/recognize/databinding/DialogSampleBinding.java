/*
 * Wraps an inflated dialog_sample tree. inflate builds it and optionally adds it to a parent. bind
 * looks up btnShot, iv, ivClose and tvHint by id once and keeps them, with the LinearLayout root,
 * in final fields.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldanor.android.picturexx.recognize.R;

/**
 * View binding for dialog_sample: the sample photo, its hint, the shot button and close.
 */
public final class DialogSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnShot;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHint;

  private DialogSampleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnShot,
      @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnShot = btnShot;
    this.iv = iv;
    this.ivClose = ivClose;
    this.tvHint = tvHint;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's own root rather than the parent; a
    // non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.dialog_sample, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSampleBinding bind(@NonNull View rootView) {
    // rootView must be a LinearLayout, or the cast throws ClassCastException; the four lookups
    // search only under it.
    return new DialogSampleBinding((LinearLayout) rootView, rootView.findViewById(R.id.btn_shot),
        rootView.findViewById(R.id.iv), rootView.findViewById(R.id.iv_close),
        rootView.findViewById(R.id.tv_hint));
  }
}
