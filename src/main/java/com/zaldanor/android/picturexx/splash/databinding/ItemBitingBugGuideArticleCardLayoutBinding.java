/*
 * Exposes the views of the item_biting_bug_guide_article_card_layout layout as public final
 * fields: a background ImageView and a title TextView. Static factories either inflate that layout
 * or attach to a view already inflated from it. Each overload without a component fills in
 * DataBindingUtil's default component and delegates to the overload that takes one. That overload
 * calls inflateInternal or the base class's bind with this layout's id. A subclass locates both
 * views and passes them to the protected constructor.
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

public abstract class ItemBitingBugGuideArticleCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivArticleBg;

  @NonNull
  public final android.widget.TextView tvArticleTitle;

  /**
   * The image comes first and the title second. A subclass must cast its mapped slots in this
   * order.
   */
  protected ItemBitingBugGuideArticleCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivArticleBg,
      android.widget.TextView tvArticleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArticleBg = ivArticleBg;
    this.tvArticleTitle = tvArticleTitle;
  }

  @NonNull
  public static ItemBitingBugGuideArticleCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so both inflate paths end in one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBitingBugGuideArticleCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When inflating list items, passing the parent with attachToRoot false lets the root's layout
    // parameters be resolved without adding the view. The caller then adds it itself.
    return ViewDataBinding.<ItemBitingBugGuideArticleCardLayoutBinding>inflateInternal(inflater, R.layout.item_biting_bug_guide_article_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBitingBugGuideArticleCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBitingBugGuideArticleCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until the view is added to a
    // container.
    return ViewDataBinding.<ItemBitingBugGuideArticleCardLayoutBinding>inflateInternal(inflater, R.layout.item_biting_bug_guide_article_card_layout, null, false, component);
  }

  public static ItemBitingBugGuideArticleCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBitingBugGuideArticleCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_biting_bug_guide_article_card_layout, because bind selects the
    // binding by that layout id.
    return (ItemBitingBugGuideArticleCardLayoutBinding)bind(component, view, R.layout.item_biting_bug_guide_article_card_layout);
  }
}
