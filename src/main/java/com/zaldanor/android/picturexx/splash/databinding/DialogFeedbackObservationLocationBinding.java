/*
 * Gives typed access to the three views of dialog_feedback_observation_location: a keyword
 * EditText, a close ImageView and a RecyclerView. The inflate overloads build a new hierarchy from
 * that layout, and the bind overloads wrap an existing one. Each overload that omits the component
 * fetches DataBindingUtil's default and forwards. The concrete subclass fills the final fields
 * through the protected constructor.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class DialogFeedbackObservationLocationBinding extends ViewDataBinding {
  /**
   * Holds the text entry only. No listener is attached in this class, so reacting to typed
   * keywords is up to the caller.
   */
  @NonNull
  public final android.widget.EditText etKeyword;

  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * Exposed as a plain RecyclerView field; this class attaches no adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * _localFieldCount comes from the subclass and sizes the parent's table of watched observables;
   * for this layout the count is zero.
   */
  protected DialogFeedbackObservationLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etKeyword,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.ivClose = ivClose;
    this.rv = rv;
  }

  @NonNull
  public static DialogFeedbackObservationLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFeedbackObservationLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added under root. With false, root only lends
    // layout parameters, and a null root lends none.
    return ViewDataBinding.<DialogFeedbackObservationLocationBinding>inflateInternal(inflater, R.layout.dialog_feedback_observation_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedbackObservationLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFeedbackObservationLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is unattached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<DialogFeedbackObservationLocationBinding>inflateInternal(inflater, R.layout.dialog_feedback_observation_location, null, false, component);
  }

  public static DialogFeedbackObservationLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFeedbackObservationLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class to build. A binding already tagged on the view is
    // returned instead of a new one.
    return (DialogFeedbackObservationLocationBinding)bind(component, view, R.layout.dialog_feedback_observation_location);
  }
}
