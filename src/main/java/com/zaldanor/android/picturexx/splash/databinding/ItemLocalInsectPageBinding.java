/*
 * Declares typed handles for the local insect page layout, an animation ImageView and a
 * RecyclerView, and the static ways to obtain a binding for it. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with the page layout id. The overloads without a component use
 * DataBindingUtil's default one. bind resolves through ViewDataBinding.bind with the same id, and
 * the subclass passes the views in through the protected constructor.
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

public abstract class ItemLocalInsectPageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAnim;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * Parameter order is ivAnim then rv; a subclass must pass its slots in that order.
   */
  protected ItemLocalInsectPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAnim,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnim = ivAnim;
    this.rv = rv;
  }

  /**
   * With attachToRoot true the page is added to root; with false, root only resolves its layout
   * params.
   */
  @NonNull
  public static ItemLocalInsectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLocalInsectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The page layout id is fixed here, so every overload produces the same kind of binding.
    return ViewDataBinding.<ItemLocalInsectPageBinding>inflateInternal(inflater, R.layout.item_local_insect_page, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attach, leaving the page's root layout_* attributes unresolved until
   * it is given a parent.
   */
  @NonNull
  public static ItemLocalInsectPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLocalInsectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocalInsectPageBinding>inflateInternal(inflater, R.layout.item_local_insect_page, null, false, component);
  }

  public static ItemLocalInsectPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemLocalInsectPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLocalInsectPageBinding)bind(component, view, R.layout.item_local_insect_page);
  }
}
