/*
 * Declares the insect label item binding: three view fields set by a subclass constructor, plus
 * static factories that all resolve to the cms_insect_label_item layout. The overloads without a
 * component supply the library's default component and delegate to the overloads that take one.
 * Those call inflateInternal, or ViewDataBinding.bind in the case of bind, and cast the result to
 * this type.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

public abstract class CmsInsectLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive already cast from the mapped view array.
   */
  protected CmsInsectLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, LinearLayout llContainer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CmsInsectLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmsInsectLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library builds for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<CmsInsectLabelItemBinding>inflateInternal(inflater, R.layout.cms_insect_label_item, root, attachToRoot, component);
  }

  @NonNull
  public static CmsInsectLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmsInsectLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is not attached, and the layout root's XML layout
    // params are not resolved against any parent.
    return ViewDataBinding.<CmsInsectLabelItemBinding>inflateInternal(inflater, R.layout.cms_insect_label_item, null, false, component);
  }

  public static CmsInsectLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsInsectLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (CmsInsectLabelItemBinding)bind(component, view, R.layout.cms_insect_label_item);
  }
}
