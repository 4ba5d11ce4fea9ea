/*
 * Holds typed references to eight TextViews of R.layout.fragment_billing_a and the entry points
 * that create the binding: inflate builds the view tree and binding together through
 * ViewDataBinding.inflateInternal, while bind attaches one to a view already inflated from that
 * layout. FragmentBillingABindingImpl is the subclass that looks the views up and passes them to
 * the protected constructor.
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
 * Data binding of fragment_billing_a: the native paywall, page A.
 */
public abstract class FragmentBillingABinding extends ViewDataBinding {
  /**
   * The eight TextView fields are final, so each keeps the view it was given at construction for
   * the binding's whole life.
   */
  @NonNull
  public final android.widget.TextView freeTrialTitle;

  @NonNull
  public final android.widget.TextView tvDontLikeDontPay;

  @NonNull
  public final android.widget.TextView tvEnableFreeTrial;

  @NonNull
  public final android.widget.TextView tvFreeTrialEnabled;

  @NonNull
  public final android.widget.TextView tvNotSureYet;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvStart;

  @NonNull
  public final android.widget.TextView tvSvcPvc;

  /**
   * Views arrive in the order freeTrialTitle through tvSvcPvc; FragmentBillingABindingImpl passes
   * its bindings slots 1 to 8 in this same order, so reordering either list pairs fields with the
   * wrong views.
   */
  protected FragmentBillingABinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView freeTrialTitle,
      android.widget.TextView tvDontLikeDontPay,
      android.widget.TextView tvEnableFreeTrial,
      android.widget.TextView tvFreeTrialEnabled,
      android.widget.TextView tvNotSureYet,
      android.widget.TextView tvPrice,
      android.widget.TextView tvStart,
      android.widget.TextView tvSvcPvc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeTrialTitle = freeTrialTitle;
    this.tvDontLikeDontPay = tvDontLikeDontPay;
    this.tvEnableFreeTrial = tvEnableFreeTrial;
    this.tvFreeTrialEnabled = tvFreeTrialEnabled;
    this.tvNotSureYet = tvNotSureYet;
    this.tvPrice = tvPrice;
    this.tvStart = tvStart;
    this.tvSvcPvc = tvSvcPvc;
  }

  @NonNull
  public static FragmentBillingABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentBillingABinding>inflateInternal(inflater, R.layout.fragment_billing_a, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillingABinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are dropped until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of a fragment_billing_a layout for the cast to this type to hold.
   */
  public static FragmentBillingABinding bind(@NonNull View view) {
    return (FragmentBillingABinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_billing_a);
  }
}
