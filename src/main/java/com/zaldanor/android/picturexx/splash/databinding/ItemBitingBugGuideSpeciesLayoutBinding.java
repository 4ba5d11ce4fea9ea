/*
 * Declares typed view handles for the species row layout and the static entry points that build a
 * binding for it. The row has an image, a severity indicator widget and a title. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the species layout id, and the shorter
 * overloads fill in DataBindingUtil's default component. bind goes through ViewDataBinding.bind
 * with the same id. A concrete subclass finds the real views and passes them up through the
 * protected constructor.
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

public abstract class ItemBitingBugGuideSpeciesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final com.zaldanor.android.picturexx.splash.widget.WidgetBitingGuideSeverityIndicator severityIndicator;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Subclasses pass in views already found in the inflated tree; the fields are final, so each
   * handle stays fixed for the life of the binding.
   */
  protected ItemBitingBugGuideSpeciesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv,
      com.zaldanor.android.picturexx.splash.widget.WidgetBitingGuideSeverityIndicator severityIndicator,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.severityIndicator = severityIndicator;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root is used only to
   * resolve the row's layout params.
   */
  @NonNull
  public static ItemBitingBugGuideSpeciesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBitingBugGuideSpeciesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this class only ever inflates the species row.
    return ViewDataBinding.<ItemBitingBugGuideSpeciesLayoutBinding>inflateInternal(inflater, R.layout.item_biting_bug_guide_species_layout, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attach, so the row's root layout_* attributes have no parent to
   * resolve against until it is added somewhere.
   */
  @NonNull
  public static ItemBitingBugGuideSpeciesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBitingBugGuideSpeciesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBitingBugGuideSpeciesLayoutBinding>inflateInternal(inflater, R.layout.item_biting_bug_guide_species_layout, null, false, component);
  }

  public static ItemBitingBugGuideSpeciesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBitingBugGuideSpeciesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBitingBugGuideSpeciesLayoutBinding)bind(component, view, R.layout.item_biting_bug_guide_species_layout);
  }
}
