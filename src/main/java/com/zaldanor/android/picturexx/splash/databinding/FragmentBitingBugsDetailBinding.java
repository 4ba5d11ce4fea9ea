/*
 * Typed holder for the fragment_biting_bugs_detail layout, exposing a cmsView content view and a
 * back ImageView. The inflate overloads create a new hierarchy from the layout, and the bind
 * overloads wrap one that is already inflated. Every overload lacking a component argument uses
 * DataBindingUtil's default before forwarding. The concrete subclass supplies both views through
 * the protected constructor.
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

public abstract class FragmentBitingBugsDetailBinding extends ViewDataBinding {
  /**
   * Typed as the content view's own class, so callers can use its methods without casting.
   */
  @NonNull
  public final com.zaldanor.android.cmsui.CmsView cmsView;

  @NonNull
  public final android.widget.ImageView ivBack;

  protected FragmentBitingBugsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldanor.android.cmsui.CmsView cmsView,
      android.widget.ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmsView = cmsView;
    this.ivBack = ivBack;
  }

  @NonNull
  public static FragmentBitingBugsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBitingBugsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true places the new views under root. With false, root may be null and only
    // lends layout parameters.
    return ViewDataBinding.<FragmentBitingBugsDetailBinding>inflateInternal(inflater, R.layout.fragment_biting_bugs_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBitingBugsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBitingBugsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentBitingBugsDetailBinding>inflateInternal(inflater, R.layout.fragment_biting_bugs_detail, null, false, component);
  }

  public static FragmentBitingBugsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBitingBugsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // An existing binding tagged on the view is returned; otherwise one is built for this layout
    // id.
    return (FragmentBitingBugsDetailBinding)bind(component, view, R.layout.fragment_biting_bugs_detail);
  }
}
