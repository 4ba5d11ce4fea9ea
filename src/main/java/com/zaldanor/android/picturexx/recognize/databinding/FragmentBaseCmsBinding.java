/*
 * Gives typed access to sixteen views of the fragment_base_cms layout: a CmsView, a
 * SwipeRefreshLayout, containers, a toolbar with back and retake icons in bg and fg pairs, save,
 * retake and share rows, a divider, and a stub for a toolbar part. The inflate overloads route to
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads route to the
 * library's lookup for it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), so every path returns the concrete subclass the library
 * builds for this layout.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldanor.android.cmsui2.view.CmsView;
import com.zaldanor.android.picturexx.recognize.R;

public abstract class FragmentBaseCmsBinding extends ViewDataBinding {
  @NonNull
  public final CmsView cmsview;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final ImageView ivToolbarBackBg;

  @NonNull
  public final ImageView ivToolbarBackFg;

  @NonNull
  public final ImageView ivToolbarRetakeBg;

  @NonNull
  public final ImageView ivToolbarRetakeFg;

  @NonNull
  public final LinearLayout llFloatingBtnContainer;

  @NonNull
  public final LinearLayout llRetake;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvMenuTitle;

  @NonNull
  public final View vDivider;

  /**
   * A ViewStubProxy rather than a view: the stub's layout is inflated later, and until then the
   * proxy holds no binding of its own.
   */
  @NonNull
  public final ViewStubProxy vsToolbar;

  /**
   * Parameters follow field-name order, and that order must be kept exactly. Runs of the same
   * type, such as the four ImageViews from ivToolbarBackBg to ivToolbarRetakeFg or the four
   * LinearLayouts from llFloatingBtnContainer to llShare, would still compile if swapped but would
   * wire the wrong views.
   */
  protected FragmentBaseCmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmsView cmsview, ConstraintLayout contentContainer, LinearLayout headerView,
      ImageView ivToolbarBackBg, ImageView ivToolbarBackFg, ImageView ivToolbarRetakeBg,
      ImageView ivToolbarRetakeFg, LinearLayout llFloatingBtnContainer, LinearLayout llRetake,
      LinearLayout llSave, LinearLayout llShare, SwipeRefreshLayout srl, ConstraintLayout toolbar,
      AppCompatTextView tvMenuTitle, View vDivider, ViewStubProxy vsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmsview = cmsview;
    this.contentContainer = contentContainer;
    this.headerView = headerView;
    this.ivToolbarBackBg = ivToolbarBackBg;
    this.ivToolbarBackFg = ivToolbarBackFg;
    this.ivToolbarRetakeBg = ivToolbarRetakeBg;
    this.ivToolbarRetakeFg = ivToolbarRetakeFg;
    this.llFloatingBtnContainer = llFloatingBtnContainer;
    this.llRetake = llRetake;
    this.llSave = llSave;
    this.llShare = llShare;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvMenuTitle = tvMenuTitle;
    this.vDivider = vDivider;
    this.vsToolbar = vsToolbar;
  }

  @NonNull
  public static FragmentBaseCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBaseCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and the tree comes back
    // detached.
    return ViewDataBinding.<FragmentBaseCmsBinding>inflateInternal(inflater, R.layout.fragment_base_cms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseCmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leaves the caller to attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBaseCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout parameters.
    return ViewDataBinding.<FragmentBaseCmsBinding>inflateInternal(inflater, R.layout.fragment_base_cms, null, false, component);
  }

  public static FragmentBaseCmsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBaseCmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_base_cms, the id passed to the
    // lookup.
    return (FragmentBaseCmsBinding)bind(component, view, R.layout.fragment_base_cms);
  }
}
