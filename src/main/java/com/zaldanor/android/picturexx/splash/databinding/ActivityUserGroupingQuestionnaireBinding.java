/*
 * Holds typed references to the five views of the user grouping questionnaire screen: the back
 * icon, the question text, the option container and two text actions. Callers get an instance from
 * the inflate overloads, which build the hierarchy from
 * R.layout.activity_user_grouping_questionnaire, or from bind, which wraps a view already inflated
 * from that layout. The overloads without a component argument pass DataBindingUtil's default
 * component and delegate to the ones that take it.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

/**
 * Binding for the activity_user_grouping_questionnaire layout: the question, its option rows and the done / no-thanks actions.
 */
public abstract class ActivityUserGroupingQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Only the container is bound. Child views inside it have no fields here, so any rows must be
   * reached through this LinearLayout.
   */
  @NonNull
  public final LinearLayout llOptionsContainer;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvNoThanks;

  @NonNull
  public final TextView tvUserGroupingQuestionnaireQuestion;

  /**
   * The subclass supplies each view already cast. This parameter order differs from the index
   * order of the mapping array, so the subclass pairs each parameter by slot index, not by
   * position.
   */
  protected ActivityUserGroupingQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, LinearLayout llOptionsContainer, TextView tvDone, TextView tvNoThanks, TextView tvUserGroupingQuestionnaireQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llOptionsContainer = llOptionsContainer;
    this.tvDone = tvDone;
    this.tvNoThanks = tvNoThanks;
    this.tvUserGroupingQuestionnaireQuestion = tvUserGroupingQuestionnaireQuestion;
  }

  @NonNull
  public static ActivityUserGroupingQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGroupingQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only lends
    // layout parameters, and a null root lends none.
    return ViewDataBinding.<ActivityUserGroupingQuestionnaireBinding>inflateInternal(inflater, R.layout.activity_user_grouping_questionnaire, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserGroupingQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGroupingQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached: the null parent means the top view gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityUserGroupingQuestionnaireBinding>inflateInternal(inflater, R.layout.activity_user_grouping_questionnaire, null, false, component);
  }

  public static ActivityUserGroupingQuestionnaireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserGroupingQuestionnaireBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view if there is one, else creates one. The layout
    // id tells the library which binding class to build.
    return (ActivityUserGroupingQuestionnaireBinding)bind(component, view, R.layout.activity_user_grouping_questionnaire);
  }
}
