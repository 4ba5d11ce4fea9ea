/*
 * Exposes the header layout's manage-membership TextView and creates the binding either from an
 * inflater or from an existing view. Both factories pass R.layout.item_premium_center_top_card and
 * the default DataBindingComponent, and ItemPremiumCenterTopCardBindingImpl fills the field from
 * the mapped views.
 */
package com.zaldanor.android.picturexx.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.payment.R;

/**
 * Data binding of item_premium_center_top_card: the premium centre's header with its manage-membership entry.
 */
public abstract class ItemPremiumCenterTopCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPrivilegeManageMembership;

  protected ItemPremiumCenterTopCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvPrivilegeManageMembership) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrivilegeManageMembership = tvPrivilegeManageMembership;
  }

  @NonNull
  public static ItemPremiumCenterTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the binding is still made for the inflated layout, which is then the
    // parent's last child, not for the parent itself.
    return ViewDataBinding.<ItemPremiumCenterTopCardBinding>inflateInternal(inflater, R.layout.item_premium_center_top_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPremiumCenterTopCardBinding bind(@NonNull View view) {
    return (ItemPremiumCenterTopCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_premium_center_top_card);
  }
}
