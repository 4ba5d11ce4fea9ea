/*
 * Abstract data-binding type for item_result_change_candidate, exposing four views.
 * llResultCandidate is the root LinearLayout, and ivCandidateIcon, tvCandidateCommonName and
 * tvCandidateLatinName are its children. A subclass resolves the views and passes them to the
 * protected constructor, which stores each in a public final field. The static factories inflate
 * the layout or wrap an existing view through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind keyed by R.layout.item_result_change_candidate. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

public abstract class ItemResultChangeCandidateBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.zaldanor.base.widget.CircleImageView ivCandidateIcon;
  /**
   * The layout root; the other three fields are views inside it.
   */
  @NonNull
  public final android.widget.LinearLayout llResultCandidate;
  @NonNull
  public final android.widget.TextView tvCandidateCommonName;
  @NonNull
  public final android.widget.TextView tvCandidateLatinName;

  /**
   * Parameter order is icon, root, common name, Latin name, which differs from their slot order in
   * the subclass, so a swapped argument would only show up at the casts there.
   */
  protected ItemResultChangeCandidateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.zaldanor.base.widget.CircleImageView ivCandidateIcon,
      android.widget.LinearLayout llResultCandidate,
      android.widget.TextView tvCandidateCommonName, android.widget.TextView tvCandidateLatinName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCandidateIcon = ivCandidateIcon;
    this.llResultCandidate = llResultCandidate;
    this.tvCandidateCommonName = tvCandidateCommonName;
    this.tvCandidateLatinName = tvCandidateLatinName;
  }

  /**
   * With attachToRoot false, root only provides layout params for the inflated view.
   */
  @NonNull
  public static ItemResultChangeCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResultChangeCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResultChangeCandidateBinding>inflateInternal(inflater, R.layout.item_result_change_candidate, root, attachToRoot, component);
  }

  /**
   * Parentless form that forwards to the component overload below.
   */
  @NonNull
  public static ItemResultChangeCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResultChangeCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false leave the new root detached until a caller adds it.
    return ViewDataBinding.<ItemResultChangeCandidateBinding>inflateInternal(inflater, R.layout.item_result_change_candidate, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating again.
   */
  @NonNull
  public static ItemResultChangeCandidateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResultChangeCandidateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call is keyed by this layout id, and the result is cast to this type.
    return (ItemResultChangeCandidateBinding)bind(component, view, R.layout.item_result_change_candidate);
  }
}
