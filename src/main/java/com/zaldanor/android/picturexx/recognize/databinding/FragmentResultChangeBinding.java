/*
 * Gives typed access to the three id-tagged views of fragment_result_change, an ImageView, a
 * RecyclerView and a plain View, and offers static ways to obtain the binding. inflate builds the
 * views from R.layout.fragment_result_change through inflateInternal, while bind wraps a view that
 * already holds that hierarchy. The overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated ones.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

public abstract class FragmentResultChangeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.view.View vHeader;

  /**
   * The parameter order is ivBack, rv, vHeader, and the subclass feeds mapBindings slots 2, 3 and
   * 1 into them in that order.
   */
  protected FragmentResultChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      androidx.recyclerview.widget.RecyclerView rv,
      android.view.View vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rv = rv;
    this.vHeader = vHeader;
  }

  @NonNull
  public static FragmentResultChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so one set through DataBindingUtil beforehand is
    // used here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentResultChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultChangeBinding>inflateInternal(inflater, R.layout.fragment_result_change, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentResultChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the returned root view has no parent and gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentResultChangeBinding>inflateInternal(inflater, R.layout.fragment_result_change, null, false, component);
  }

  public static FragmentResultChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentResultChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from fragment_result_change yields a binding of this type, and the cast
    // relies on that.
    return (FragmentResultChangeBinding)bind(component, view, R.layout.fragment_result_change);
  }
}
