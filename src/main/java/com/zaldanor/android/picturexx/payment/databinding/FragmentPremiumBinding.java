/*
 * Holds typed references to three views of R.layout.fragment_premium, a CommonCountView, a
 * PagerRecyclerView and a TextView, and the entry points that create the binding: inflate builds
 * the tree and binding together, while bind attaches one to an existing root of that layout.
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
 * Data binding of fragment_premium: the premium benefits pages after a purchase.
 */
public abstract class FragmentPremiumBinding extends ViewDataBinding {
  @NonNull
  public final com.zaldanor.base.widget.CommonCountView countView;

  @NonNull
  public final com.zaldanor.base.widget.PagerRecyclerView rv;

  @NonNull
  public final android.widget.TextView tvSkip;

  /**
   * Views arrive in the order countView, rv, tvSkip, matching slots 1, 2 and 3 of the bindings
   * array in FragmentPremiumBindingImpl.
   */
  protected FragmentPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldanor.base.widget.CommonCountView countView,
      com.zaldanor.base.widget.PagerRecyclerView rv,
      android.widget.TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.rv = rv;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPremiumBinding>inflateInternal(inflater, R.layout.fragment_premium, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are dropped until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  public static FragmentPremiumBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_premium layout for the cast to this type to hold.
    return (FragmentPremiumBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_premium);
  }
}
