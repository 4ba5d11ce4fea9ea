/*
 * Gives typed access to the four id-bearing views of the map info window layout: a card container,
 * a golden-leaf image and two text views. The static inflate and bind overloads all reach the
 * component-taking variants, which hand R.layout.map_info_window_view to the ViewDataBinding base.
 * The views are assigned once through the protected constructor, and the fields are final.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class MapInfoWindowViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final ImageView ivGoldenLeaf;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  protected MapInfoWindowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardContainer, ImageView ivGoldenLeaf, TextView tvDesc, TextView tvName) {
    // The base keeps the root view and the local field count; the four views come from the
    // subclass's mapped array.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.ivGoldenLeaf = ivGoldenLeaf;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static MapInfoWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers with no custom component can skip that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapInfoWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root is only used
    // for its layout params.
    return ViewDataBinding.<MapInfoWindowViewBinding>inflateInternal(inflater, R.layout.map_info_window_view, root, attachToRoot, component);
  }

  @NonNull
  public static MapInfoWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapInfoWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<MapInfoWindowViewBinding>inflateInternal(inflater, R.layout.map_info_window_view, null, false, component);
  }

  public static MapInfoWindowViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapInfoWindowViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from map_info_window_view; the base picks the
    // binding type from the layout id.
    return (MapInfoWindowViewBinding)bind(component, view, R.layout.map_info_window_view);
  }
}
