/*
 * Gives typed access to the views of the explore fragment layout: a map view, three image views,
 * three linear layouts and the included toolbar's own binding. Each static inflate or bind factory
 * funnels into ViewDataBinding with the fragment_explore layout id. Those without a component
 * argument pass the default DataBindingComponent to their deprecated counterparts. The class is
 * abstract, so the library creates a concrete subclass and passes the resolved views to the
 * protected constructor.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;
import com.zaldanor.base.databinding.LayoutToolbarBinding;
import com.google.android.gms.maps.MapView;

public abstract class FragmentExploreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivLocate;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llLocate;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LayoutToolbarBinding naviBar;

  /**
   * _localFieldCount is passed through unchanged to ViewDataBinding, which uses it to size its
   * tracking of observed fields.
   */
  protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAuth, ImageView ivLocate, ImageView ivRefresh, LinearLayout llContainer,
      LinearLayout llLocate, LinearLayout llRefresh, MapView mapView,
      LayoutToolbarBinding naviBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuth = ivAuth;
    this.ivLocate = ivLocate;
    this.ivRefresh = ivRefresh;
    this.llContainer = llContainer;
    this.llLocate = llLocate;
    this.llRefresh = llRefresh;
    this.mapView = mapView;
    this.naviBar = naviBar;
    // Registers the included toolbar binding as contained by this one, so the library ties the
    // toolbar's rebinding to this binding.
    setContainedBinding(this.naviBar);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot follow LayoutInflater rules: a non-null root supplies layout params,
    // and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created with no parent and no parent layout
    // params.
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, null, false, component);
  }

  public static FragmentExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view through the fragment_explore layout id,
    // then casts the result to this type.
    return (FragmentExploreBinding)bind(component, view, R.layout.fragment_explore);
  }
}
