/*
 * Gives the species separator layout a typed binding with no view fields; the root view is the
 * only view involved. Each inflate overload resolves to ViewDataBinding.inflateInternal with the
 * separator layout id. Overloads that take no component fill in DataBindingUtil's default one.
 * bind resolves through ViewDataBinding.bind with the same id and casts the result to this type.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class ItemBitingBugGuideSpeciesSeperatorLayoutBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; only the base binding state is set up.
   */
  protected ItemBitingBugGuideSpeciesSeperatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the separator is added to root; with false, root only resolves its
   * layout params.
   */
  @NonNull
  public static ItemBitingBugGuideSpeciesSeperatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBitingBugGuideSpeciesSeperatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so these overloads only ever produce a separator binding.
    return ViewDataBinding.<ItemBitingBugGuideSpeciesSeperatorLayoutBinding>inflateInternal(inflater, R.layout.item_biting_bug_guide_species_seperator_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the separator's root layout_* attributes are
   * not resolved until it is placed in a parent.
   */
  @NonNull
  public static ItemBitingBugGuideSpeciesSeperatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBitingBugGuideSpeciesSeperatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBitingBugGuideSpeciesSeperatorLayoutBinding>inflateInternal(inflater, R.layout.item_biting_bug_guide_species_seperator_layout, null, false, component);
  }

  public static ItemBitingBugGuideSpeciesSeperatorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBitingBugGuideSpeciesSeperatorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBitingBugGuideSpeciesSeperatorLayoutBinding)bind(component, view, R.layout.item_biting_bug_guide_species_seperator_layout);
  }
}
