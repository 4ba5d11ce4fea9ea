/*
 * Exposes the views of fragment_local_insect_list, a TabLayout and a ViewPager2, as public final
 * fields. Static factories either inflate that layout or attach to a view already inflated from
 * it. Each overload without a component supplies DataBindingUtil's default component and forwards
 * to the overload that takes one. That overload calls inflateInternal or the base class's bind
 * with this layout's id. A subclass finds both views and passes them to the protected constructor.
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

public abstract class FragmentLocalInsectListBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp2;

  /**
   * Takes the tab strip first and the pager second. A subclass casts its slots to fit this order.
   */
  protected FragmentLocalInsectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentLocalInsectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so this path reaches the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLocalInsectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated and cast. With attachToRoot false, root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentLocalInsectListBinding>inflateInternal(inflater, R.layout.fragment_local_insect_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalInsectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLocalInsectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentLocalInsectListBinding>inflateInternal(inflater, R.layout.fragment_local_insect_list, null, false, component);
  }

  public static FragmentLocalInsectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLocalInsectListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_local_insect_list, since bind picks the
    // binding class by that id.
    return (FragmentLocalInsectListBinding)bind(component, view, R.layout.fragment_local_insect_list);
  }
}
