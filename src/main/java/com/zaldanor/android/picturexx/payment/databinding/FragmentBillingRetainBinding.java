/*
 * Holds a typed reference to the tvSvcPvc TextView of R.layout.fragment_billing_retain and the
 * entry points that create the binding: inflate builds the view tree and binding in one step,
 * while bind attaches one to a root already inflated from that layout.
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
 * Data binding of fragment_billing_retain: the native paywall's retain page after a cancelled trial.
 */
public abstract class FragmentBillingRetainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSvcPvc;

  /**
   * Protected, so only subclasses construct it; FragmentBillingRetainBindingImpl passes slot 1 of
   * its bindings array here.
   */
  protected FragmentBillingRetainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSvcPvc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSvcPvc = tvSvcPvc;
  }

  @NonNull
  public static FragmentBillingRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentBillingRetainBinding>inflateInternal(inflater, R.layout.fragment_billing_retain, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillingRetainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are dropped until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  public static FragmentBillingRetainBinding bind(@NonNull View view) {
    return (FragmentBillingRetainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_billing_retain);
  }
}
