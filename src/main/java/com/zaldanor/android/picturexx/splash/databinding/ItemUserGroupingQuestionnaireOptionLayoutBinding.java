/*
 * Holds typed handles to an option row's status icon, entry LinearLayout and text. It also
 * provides the static entry points that produce a binding for that row. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with the option layout id. Overloads without a component
 * use DataBindingUtil's default one. bind resolves through ViewDataBinding.bind with the same id
 * and casts the result.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

/**
 * Binding for one option row of the user grouping questionnaire.
 */
public abstract class ItemUserGroupingQuestionnaireOptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOptionStatus;

  /**
   * The entry LinearLayout sits inside the FrameLayout root that the subclass keeps for itself.
   */
  @NonNull
  public final LinearLayout llOptionEntry;

  @NonNull
  public final TextView tvOptionText;

  /**
   * Parameters arrive as status icon, entry, text; a subclass must pass its array slots in that
   * order.
   */
  protected ItemUserGroupingQuestionnaireOptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOptionStatus, LinearLayout llOptionEntry, TextView tvOptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOptionStatus = ivOptionStatus;
    this.llOptionEntry = llOptionEntry;
    this.tvOptionText = tvOptionText;
  }

  /**
   * With attachToRoot true the option row is added to root; with false, root only resolves its
   * layout params.
   */
  @NonNull
  public static ItemUserGroupingQuestionnaireOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserGroupingQuestionnaireOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The option layout id is fixed, so every overload here builds the same binding type.
    return ViewDataBinding.<ItemUserGroupingQuestionnaireOptionLayoutBinding>inflateInternal(inflater, R.layout.item_user_grouping_questionnaire_option_layout, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the row's root layout_* attributes are not applied until it joins
   * a parent.
   */
  @NonNull
  public static ItemUserGroupingQuestionnaireOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserGroupingQuestionnaireOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserGroupingQuestionnaireOptionLayoutBinding>inflateInternal(inflater, R.layout.item_user_grouping_questionnaire_option_layout, null, false, component);
  }

  public static ItemUserGroupingQuestionnaireOptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserGroupingQuestionnaireOptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserGroupingQuestionnaireOptionLayoutBinding)bind(component, view, R.layout.item_user_grouping_questionnaire_option_layout);
  }
}
