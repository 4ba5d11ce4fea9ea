/*
 * Holds a typed reference to the tvSvcPvc TextView of R.layout.fragment_billing_b and the entry
 * points that create the binding: inflate builds the view tree and binding together, while bind
 * attaches one to a view already inflated from that layout.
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
 * Data binding of fragment_billing_b: the native paywall, page B.
 */
public abstract class FragmentBillingBBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSvcPvc;

  /**
   * Protected, so only subclasses construct it; FragmentBillingBBindingImpl passes slot 1 of its
   * bindings array here.
   */
  protected FragmentBillingBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSvcPvc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSvcPvc = tvSvcPvc;
  }

  @NonNull
  public static FragmentBillingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentBillingBBinding>inflateInternal(inflater, R.layout.fragment_billing_b, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillingBBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are dropped until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  public static FragmentBillingBBinding bind(@NonNull View view) {
    return (FragmentBillingBBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_billing_b);
  }
}
