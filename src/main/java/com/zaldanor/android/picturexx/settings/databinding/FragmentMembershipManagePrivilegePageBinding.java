/*
 * Binds the membership privilege page. It holds the included toolbar's binding as naviBar plus
 * three text views: the privilege title and the keep-plan and end-plan buttons, each final and set
 * once by the protected constructor. Inflate overloads without a component fill in
 * DataBindingUtil's default and forward to the four-argument overload, which inflates
 * R.layout.fragment_membership_manage_privilege_page through inflateInternal. bind(View) forwards
 * to bind(View, Object), which builds the binding for that layout and casts the result.
 */
package com.zaldanor.android.picturexx.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.settings.R;

public abstract class FragmentMembershipManagePrivilegePageBinding extends ViewDataBinding {
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final android.widget.TextView tvEndPlanBtn;

  @NonNull
  public final android.widget.TextView tvKeepPlanBtn;

  @NonNull
  public final android.widget.TextView tvPrivilegeTitle;

  /**
   * The parameter order, the toolbar first and then the three text views in name order, is the
   * order a concrete subclass must follow when passing its binding slots.
   */
  protected FragmentMembershipManagePrivilegePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      android.widget.TextView tvEndPlanBtn,
      android.widget.TextView tvKeepPlanBtn,
      android.widget.TextView tvPrivilegeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.tvEndPlanBtn = tvEndPlanBtn;
    this.tvKeepPlanBtn = tvKeepPlanBtn;
    this.tvPrivilegeTitle = tvPrivilegeTitle;
  }

  @NonNull
  public static FragmentMembershipManagePrivilegePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMembershipManagePrivilegePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipManagePrivilegePageBinding>inflateInternal(inflater, R.layout.fragment_membership_manage_privilege_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipManagePrivilegePageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMembershipManagePrivilegePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMembershipManagePrivilegePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes which binding is built, so a view from any other layout is rejected by
    // the mapper or fails this cast.
    return (FragmentMembershipManagePrivilegePageBinding)bind(component, view, R.layout.fragment_membership_manage_privilege_page);
  }
}
