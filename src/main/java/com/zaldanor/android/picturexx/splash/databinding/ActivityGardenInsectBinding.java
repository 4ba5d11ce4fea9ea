package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zaldanor.android.picturexx.splash.R;
import com.zaldanor.android.picturexx.splash.widget.PopularTopicCardLayout;
import com.zaldanor.base.databinding.LayoutToolbarBinding;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for activity_garden_insect: app bar with the toolbar include, a fragment container, a
 * seasonal species label and a popular-topic card.
 */
public abstract class ActivityGardenInsectBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Nested binding for the included toolbar rather than a View; its invalidation goes through this
   * binding.
   */
  @NonNull
  public final LayoutToolbarBinding naviBar;

  /**
   * Custom widget from the splash module, also used in the fun-bug-fact detail layout.
   */
  @NonNull
  public final PopularTopicCardLayout popularTopicCardLayout;

  /**
   * Root LinearLayout of the layout; it is separate from toolbarLayout, which is a
   * CoordinatorLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView seasonalSpeciesTv;

  @NonNull
  public final CoordinatorLayout toolbarLayout;

  /**
   * Arguments arrive in the order the generated Impl passes them; reordering breaks field
   * assignment.
   */
  protected ActivityGardenInsectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, FragmentContainerView fragmentContainerView,
      LayoutToolbarBinding naviBar, PopularTopicCardLayout popularTopicCardLayout, LinearLayout root,
      TextView seasonalSpeciesTv, CoordinatorLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fragmentContainerView = fragmentContainerView;
    this.naviBar = naviBar;
    this.popularTopicCardLayout = popularTopicCardLayout;
    this.root = root;
    this.seasonalSpeciesTv = seasonalSpeciesTv;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true, root must be non-null.
   */
  @NonNull
  public static ActivityGardenInsectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid integration issues. Application developer should 
   * not use this method explicitly.
   */
  @NonNull
  @Deprecated
  public static ActivityGardenInsectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the XML; its views must match the declared fields.
    return ViewDataBinding.<ActivityGardenInsectBinding>inflateInternal(inflater, R.layout.activity_garden_insect, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so layout params are not resolved against a parent.
   */
  @NonNull
  public static ActivityGardenInsectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid integration issues. Application developer should 
   * not use this method explicitly.
   */
  @NonNull
  @Deprecated
  public static ActivityGardenInsectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGardenInsectBinding>inflateInternal(inflater, R.layout.activity_garden_insect, null, false, component);
  }

  /**
   * The view must be the root of activity_garden_insect, or the cast in the overload below fails.
   */
  public static ActivityGardenInsectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid integration issues. Application developer should 
   * not use this method explicitly.
   */
  @Deprecated
  public static ActivityGardenInsectBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast is valid because the layout id maps to this binding's implementation.
    return (ActivityGardenInsectBinding)bind(component, view, R.layout.activity_garden_insect);
  }
}
