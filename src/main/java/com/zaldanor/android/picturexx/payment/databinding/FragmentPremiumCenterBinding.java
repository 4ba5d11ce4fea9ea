/*
 * Gives typed access to the premium centre layout's two bound parts: the included toolbar's own
 * binding and the RecyclerView. inflate and bind both pass R.layout.fragment_premium_center and
 * the default DataBindingComponent to ViewDataBinding. FragmentPremiumCenterBindingImpl supplies
 * the view lookups and the dirty-flag handling.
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
 * Data binding of fragment_premium_center: the premium centre's toolbar and its privilege list.
 */
public abstract class FragmentPremiumCenterBinding extends ViewDataBinding {
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  protected FragmentPremiumCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.rv = rv;
    // Registers the toolbar binding as contained in this one, so the toolbar's rebind requests are
    // routed through this binding. It must run after the field is assigned, because it reads
    // naviBar.
    setContainedBinding(this.naviBar);
  }

  @NonNull
  public static FragmentPremiumCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPremiumCenterBinding>inflateInternal(inflater, R.layout.fragment_premium_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPremiumCenterBinding bind(@NonNull View view) {
    // The mapper chain picks the implementation from this layout id and the view's root tag. The
    // cast assumes the view came from fragment_premium_center.
    return (FragmentPremiumCenterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_premium_center);
  }
}
