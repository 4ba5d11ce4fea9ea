/*
 * Declares the more-examples item binding, which exposes an icon, a RecyclerView for images and a
 * MarkdownTextView title. Each field is filled by a subclass constructor. Every static factory
 * resolves to the cms_more_examples_item layout. Overloads without a component fetch the library's
 * default one and forward to the component-taking overloads. These call inflateInternal, or
 * ViewDataBinding.bind for bind, and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zaldanor.android.cms.base.MarkdownTextView;
import com.zaldanor.android.picturexx.recognize.R;

public abstract class CmsMoreExamplesItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final MarkdownTextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views are passed in already cast.
   */
  protected CmsMoreExamplesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, RecyclerView rvImages, MarkdownTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rvImages = rvImages;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CmsMoreExamplesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmsMoreExamplesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; either way the result is the binding for
    // the inflated layout.
    return ViewDataBinding.<CmsMoreExamplesItemBinding>inflateInternal(inflater, R.layout.cms_more_examples_item, root, attachToRoot, component);
  }

  @NonNull
  public static CmsMoreExamplesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmsMoreExamplesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view stays detached and its XML layout params are not
    // applied against a parent.
    return ViewDataBinding.<CmsMoreExamplesItemBinding>inflateInternal(inflater, R.layout.cms_more_examples_item, null, false, component);
  }

  public static CmsMoreExamplesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsMoreExamplesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having been inflated from this layout; the cast would fail for a binding
    // of another type.
    return (CmsMoreExamplesItemBinding)bind(component, view, R.layout.cms_more_examples_item);
  }
}
