/*
 * Gives typed access to three views of the dialog_questionnaire layout: a text view used as a
 * button, a close image and a title text view. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload resolves to the
 * library's bind lookup for the same id. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used, so every path yields the concrete subclass the
 * library creates for this layout.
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

public abstract class DialogQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTakeQuestionnaire;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvQuestionnaireTitle;

  /**
   * All three references are final and assigned once. The subclass passes 0 as _localFieldCount.
   */
  protected DialogQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTakeQuestionnaire, ImageView ivDialogClose, TextView tvQuestionnaireTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Declared as TextView despite the btn prefix, so it offers TextView methods only, not Button
    // ones.
    this.btnTakeQuestionnaire = btnTakeQuestionnaire;
    this.ivDialogClose = ivDialogClose;
    this.tvQuestionnaireTitle = tvQuestionnaireTitle;
  }

  @NonNull
  public static DialogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards, so the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new tree is added to root; otherwise root only shapes the layout
    // parameters.
    return ViewDataBinding.<DialogQuestionnaireBinding>inflateInternal(inflater, R.layout.dialog_questionnaire, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and leaves the result without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must attach the returned root.
    return ViewDataBinding.<DialogQuestionnaireBinding>inflateInternal(inflater, R.layout.dialog_questionnaire, null, false, component);
  }

  public static DialogQuestionnaireBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogQuestionnaireBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_questionnaire, the id the lookup
    // uses.
    return (DialogQuestionnaireBinding)bind(component, view, R.layout.dialog_questionnaire);
  }
}
