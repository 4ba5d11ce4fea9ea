/*
 * Exposes the single id-tagged view of fragment_insect_effect_detail_subpage, a LinearLayout, and
 * offers static factories that inflate that layout or attach to a view already inflated from it.
 * Each inflate overload ends in inflateInternal and each bind overload ends in the base bind, both
 * given this layout's resource id. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

/**
 * Data binding of fragment_insect_effect_detail_subpage: the list of one effect group's values.
 */
public abstract class FragmentInsectEffectDetailSubpageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  /**
   * FragmentInsectEffectDetailSubpageBindingImpl passes 0 for _localFieldCount, since the layout
   * observes no fields, and passes the LinearLayout from its slot 1.
   */
  protected FragmentInsectEffectDetailSubpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
  }

  @NonNull
  public static FragmentInsectEffectDetailSubpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsectEffectDetailSubpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root view to a container itself.
    return ViewDataBinding.<FragmentInsectEffectDetailSubpageBinding>inflateInternal(inflater, R.layout.fragment_insect_effect_detail_subpage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsectEffectDetailSubpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsectEffectDetailSubpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsectEffectDetailSubpageBinding>inflateInternal(inflater, R.layout.fragment_insect_effect_detail_subpage, null, false, component);
  }

  public static FragmentInsectEffectDetailSubpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsectEffectDetailSubpageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the layout id decides
    // which binding class bind creates.
    return (FragmentInsectEffectDetailSubpageBinding)bind(component, view, R.layout.fragment_insect_effect_detail_subpage);
  }
}
