/*
 * Typed holder for the four text views of dialog_request_rating. The inflate overloads create the
 * hierarchy from that layout, and the bind overloads wrap one inflated earlier. The shorter
 * overloads fill in DataBindingUtil's default component and forward to the ones that take a
 * component. Field values arrive from the concrete subclass through the protected constructor.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

/**
 * Binding for the dialog_request_rating layout: the request text and its rate, advice and cancel actions.
 */
public abstract class DialogRequestRatingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFiveStars;

  @NonNull
  public final TextView tvRequestContent;

  @NonNull
  public final TextView tvSomeAdvice;

  /**
   * The parameters follow alphabetical field order, not the layout's order, so the subclass
   * matches each one by its slot index.
   */
  protected DialogRequestRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvFiveStars, TextView tvRequestContent, TextView tvSomeAdvice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvFiveStars = tvFiveStars;
    this.tvRequestContent = tvRequestContent;
    this.tvSomeAdvice = tvSomeAdvice;
  }

  @NonNull
  public static DialogRequestRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result under root. With false, root supplies only layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<DialogRequestRatingBinding>inflateInternal(inflater, R.layout.dialog_request_rating, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRequestRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: the parent is null and attachToRoot is false.
    return ViewDataBinding.<DialogRequestRatingBinding>inflateInternal(inflater, R.layout.dialog_request_rating, null, false, component);
  }

  public static DialogRequestRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequestRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the library builds; a binding already on the view is
    // returned as is.
    return (DialogRequestRatingBinding)bind(component, view, R.layout.dialog_request_rating);
  }
}
