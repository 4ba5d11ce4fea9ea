/*
 * Exposes the views of the fragment_biting_guide_article layout as public final fields: a
 * FrameLayout container and four ImageViews. Static factories either inflate that layout or attach
 * to an existing view inflated from it. Overloads without a component fill in DataBindingUtil's
 * default component and delegate to the component-taking overload. That overload calls
 * inflateInternal or the base class's bind with this layout's id. This layout has no included
 * binding, so the constructor only stores the views it receives.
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

public abstract class FragmentBitingGuideArticleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flWebContainer;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivDislike;

  @NonNull
  public final android.widget.ImageView ivLike;

  @NonNull
  public final android.widget.ImageView ivShare;

  /**
   * The parameters are in field order (container, back, dislike, like, share). The subclass has to
   * cast its slots to match this order.
   */
  protected FragmentBitingGuideArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flWebContainer,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivDislike,
      android.widget.ImageView ivLike,
      android.widget.ImageView ivShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWebContainer = flWebContainer;
    this.ivBack = ivBack;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
  }

  @NonNull
  public static FragmentBitingGuideArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the call joins the single inflateInternal path below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBitingGuideArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result type is tied to the layout id. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentBitingGuideArticleBinding>inflateInternal(inflater, R.layout.fragment_biting_guide_article, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBitingGuideArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBitingGuideArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentBitingGuideArticleBinding>inflateInternal(inflater, R.layout.fragment_biting_guide_article, null, false, component);
  }

  public static FragmentBitingGuideArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBitingGuideArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_biting_guide_article, because
    // bind picks the binding by that layout id.
    return (FragmentBitingGuideArticleBinding)bind(component, view, R.layout.fragment_biting_guide_article);
  }
}
