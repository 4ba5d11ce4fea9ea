/*
 * Exposes the views of the fragment_biting_bugs_list layout as public final fields: a keyword
 * EditText, the included toolbar's binding and a RecyclerView. Static factories either inflate
 * that layout or attach to a view already inflated from it. Each overload without a component
 * supplies DataBindingUtil's default component and delegates to the overload that takes one. That
 * overload calls inflateInternal or the base class's bind with this layout's id. A subclass finds
 * the views and passes them, in that field order, to the protected constructor.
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

public abstract class FragmentBitingBugsListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etKeyword;

  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBitingBugsList;

  /**
   * The parameter order is EditText, toolbar, RecyclerView. A subclass must pass its slots in this
   * order, not in slot-number order.
   */
  protected FragmentBitingBugsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etKeyword,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      androidx.recyclerview.widget.RecyclerView rvBitingBugsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.naviBar = naviBar;
    this.rvBitingBugsList = rvBitingBugsList;
    // Registers the toolbar binding as a child of this binding, so it is treated as part of this
    // one rather than as its own root.
    setContainedBinding(this.naviBar);
  }

  @NonNull
  public static FragmentBitingBugsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the component-less path reaches the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBitingBugsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated and cast. If attachToRoot is false, root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentBitingBugsListBinding>inflateInternal(inflater, R.layout.fragment_biting_bugs_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBitingBugsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBitingBugsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved until the
    // caller adds the view to a container.
    return ViewDataBinding.<FragmentBitingBugsListBinding>inflateInternal(inflater, R.layout.fragment_biting_bugs_list, null, false, component);
  }

  public static FragmentBitingBugsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBitingBugsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_biting_bugs_list for the lookup by layout id
    // to produce this type.
    return (FragmentBitingBugsListBinding)bind(component, view, R.layout.fragment_biting_bugs_list);
  }
}
