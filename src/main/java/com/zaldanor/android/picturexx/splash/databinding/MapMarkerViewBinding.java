/*
 * Holds typed references to the six id-bearing views of the map marker layout. These are two
 * FrameLayout and ImageView pairs, one pair named with a Sel suffix, plus a LinearLayout with a
 * TextView for a count. The static inflate and bind overloads all lead to the component-taking
 * variants, which pass R.layout.map_marker_view to the ViewDataBinding base. The views are set
 * once through the protected constructor.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class MapMarkerViewBinding extends ViewDataBinding {
  /**
   * The LinearLayout that holds textDistributionCount.
   */
  @NonNull
  public final LinearLayout distributionCount;

  @NonNull
  public final FrameLayout itemView;

  /**
   * Paired with ivItemFlowerSel, just as itemView is paired with ivItemFlower.
   */
  @NonNull
  public final FrameLayout itemViewSel;

  @NonNull
  public final ImageView ivItemFlower;

  @NonNull
  public final ImageView ivItemFlowerSel;

  @NonNull
  public final TextView textDistributionCount;

  protected MapMarkerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout distributionCount, FrameLayout itemView, FrameLayout itemViewSel,
      ImageView ivItemFlower, ImageView ivItemFlowerSel, TextView textDistributionCount) {
    // The base stores the root and the local field count; the parameters after those are assigned
    // in the order they are declared, alphabetically by field name.
    super(_bindingComponent, _root, _localFieldCount);
    this.distributionCount = distributionCount;
    this.itemView = itemView;
    this.itemViewSel = itemViewSel;
    this.ivItemFlower = ivItemFlower;
    this.ivItemFlowerSel = ivItemFlowerSel;
    this.textDistributionCount = textDistributionCount;
  }

  @NonNull
  public static MapMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component lets callers avoid passing one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<MapMarkerViewBinding>inflateInternal(inflater, R.layout.map_marker_view, root, attachToRoot, component);
  }

  @NonNull
  public static MapMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the caller is responsible for adding the returned root to a
    // parent.
    return ViewDataBinding.<MapMarkerViewBinding>inflateInternal(inflater, R.layout.map_marker_view, null, false, component);
  }

  public static MapMarkerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapMarkerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view that is the root of map_marker_view, or the cast cannot succeed.
    return (MapMarkerViewBinding)bind(component, view, R.layout.map_marker_view);
  }
}
