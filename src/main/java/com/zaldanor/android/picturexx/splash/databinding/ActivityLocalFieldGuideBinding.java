/*
 * Typed view holder for the activity_local_field_guide layout: a fragment container, an included
 * toolbar binding and the root LinearLayout. The static inflate overloads build a new hierarchy
 * from the layout resource, and the bind overloads attach a binding to a view that is already
 * inflated. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to the overload that takes one. The concrete subclass supplies the views
 * through the protected constructor.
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

public abstract class ActivityLocalFieldGuideBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainerView;

  /**
   * Unlike the other fields, this holds a nested binding for the included toolbar layout, not a
   * view. Its views are reached through its own fields, and it keeps its own pending-binding
   * state.
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  /**
   * This field holds the layout's top LinearLayout. In the subclass constructor a parameter of the
   * same name shadows it, which is why that code writes this.root.
   */
  @NonNull
  public final android.widget.LinearLayout root;

  protected ActivityLocalFieldGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView fragmentContainerView,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      android.widget.LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.naviBar = naviBar;
    this.root = root;
    // Registers naviBar as contained in this binding, so a rebind the toolbar requests is routed
    // through this parent instead of being scheduled on its own.
    setContainedBinding(this.naviBar);
  }

  @NonNull
  public static ActivityLocalFieldGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLocalFieldGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityLocalFieldGuideBinding>inflateInternal(inflater, R.layout.activity_local_field_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalFieldGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLocalFieldGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned hierarchy is detached and has no parent
    // layout parameters until the caller adds it.
    return ViewDataBinding.<ActivityLocalFieldGuideBinding>inflateInternal(inflater, R.layout.activity_local_field_guide, null, false, component);
  }

  public static ActivityLocalFieldGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLocalFieldGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns an existing binding on the view or creates one for this layout. The cast assumes the
    // view was inflated from activity_local_field_guide.
    return (ActivityLocalFieldGuideBinding)bind(component, view, R.layout.activity_local_field_guide);
  }
}
