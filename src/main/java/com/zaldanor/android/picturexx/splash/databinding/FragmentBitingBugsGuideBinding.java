/*
 * Exposes the views of the fragment_biting_bugs_guide layout as public final fields: the included
 * toolbar's own binding and a RecyclerView. It also offers static factories that either inflate
 * that layout or attach to a view already inflated from it. Each overload without a component
 * fills in DataBindingUtil's default component and delegates to the overload that takes one. That
 * overload either calls inflateInternal with this layout's id or looks the binding up through the
 * base class's bind. A subclass locates the views and hands them to the protected constructor.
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

public abstract class FragmentBitingBugsGuideBinding extends ViewDataBinding {
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentBitingBugsGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.recyclerView = recyclerView;
    // Registers the toolbar binding as a child of this one, so it is handled as part of this
    // binding rather than as a separate root.
    setContainedBinding(this.naviBar);
  }

  @NonNull
  public static FragmentBitingBugsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers who do not supply one still reach the single
    // inflate path below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBitingBugsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is fixed by the layout id passed in. When attachToRoot is false, root only supplies
    // layout parameters and the returned view is left detached.
    return ViewDataBinding.<FragmentBitingBugsGuideBinding>inflateInternal(inflater, R.layout.fragment_biting_bugs_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBitingBugsGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBitingBugsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root has no parent to resolve its layout_ attributes
    // against, so the caller must add it to a container later.
    return ViewDataBinding.<FragmentBitingBugsGuideBinding>inflateInternal(inflater, R.layout.fragment_biting_bugs_guide, null, false, component);
  }

  public static FragmentBitingBugsGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBitingBugsGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_biting_bugs_guide. The layout id selects which binding
    // class is created or reused for it.
    return (FragmentBitingBugsGuideBinding)bind(component, view, R.layout.fragment_biting_bugs_guide);
  }
}
