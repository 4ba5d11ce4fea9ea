/*
 * Binds the membership email input screen. It holds the email field, the send text view and
 * naviBar, which is the binding of an included toolbar layout rather than a plain view. Each
 * inflate overload without a component fills in DataBindingUtil's default and ends in
 * inflateInternal with R.layout.fragment_membership_manage_email_input. bind(View) forwards to
 * bind(View, Object), which builds the binding for that layout and casts it. The subclass supplies
 * all three references through the protected constructor.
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

public abstract class FragmentMembershipManageEmailInputBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etEmail;

  /**
   * A nested binding for the included toolbar, not a view. The toolbar's own views are reached
   * through it, and the subclass runs its pending work together with this binding's.
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final android.widget.TextView tvSend;

  protected FragmentMembershipManageEmailInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etEmail,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      android.widget.TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.naviBar = naviBar;
    this.tvSend = tvSend;
  }

  @NonNull
  public static FragmentMembershipManageEmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMembershipManageEmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipManageEmailInputBinding>inflateInternal(inflater, R.layout.fragment_membership_manage_email_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipManageEmailInputBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMembershipManageEmailInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMembershipManageEmailInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The root tag must match this layout, because the layout id passed here decides which binding
    // is built before the cast.
    return (FragmentMembershipManageEmailInputBinding)bind(component, view, R.layout.fragment_membership_manage_email_input);
  }
}
