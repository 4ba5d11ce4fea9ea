/*
 * Declares the similar gallery item binding. It exposes a flow layout, an icon, a title and a
 * nested binding for an included learn-more mask layout, all set by a subclass constructor. Each
 * static factory resolves to the cms_similar_gallery_item layout. Overloads without a component
 * fetch the library default and forward to the overloads that take one, which call inflateInternal
 * or ViewDataBinding.bind and cast the result to this type.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.cms.base.MarkdownTextView;
import com.zaldanor.android.cmsui.widget.AppFlowLayout;
import com.zaldanor.android.cmsui2.databinding.ItemCmsLearnMoreMaskBinding;
import com.zaldanor.android.picturexx.recognize.R;

public abstract class CmsSimilarGalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppFlowLayout flowLayout;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * A nested binding for an included layout, not a View. Its own views are reached through this
   * object, and its root through getRoot.
   */
  @NonNull
  public final ItemCmsLearnMoreMaskBinding showMoreContainer;

  @NonNull
  public final MarkdownTextView tvTitle;

  /**
   * The subclass must pass arguments in this order, already cast, with the included binding built
   * before this call. _localFieldCount counts the observable fields it tracks.
   */
  protected CmsSimilarGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppFlowLayout flowLayout, AppCompatImageView ivIcon,
      ItemCmsLearnMoreMaskBinding showMoreContainer, MarkdownTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.ivIcon = ivIcon;
    this.showMoreContainer = showMoreContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CmsSimilarGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmsSimilarGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, and returns the new binding either way.
    return ViewDataBinding.<CmsSimilarGalleryItemBinding>inflateInternal(inflater, R.layout.cms_similar_gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static CmsSimilarGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmsSimilarGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the view detached and leaves its XML layout params
    // unresolved.
    return ViewDataBinding.<CmsSimilarGalleryItemBinding>inflateInternal(inflater, R.layout.cms_similar_gallery_item, null, false, component);
  }

  public static CmsSimilarGalleryItemBinding bind(@NonNull View view) {
    // Fetches the library's default component and forwards to the overload that takes one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsSimilarGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cms_similar_gallery_item.
    return (CmsSimilarGalleryItemBinding)bind(component, view, R.layout.cms_similar_gallery_item);
  }
}
