/*
 * Declares the views of widget_name_card_view, which has an image, a tag container and four text
 * views, as final fields of a data binding. It leaves the concrete class to the data-binding
 * runtime. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take it as Object. Those overloads hand the layout id
 * to ViewDataBinding, which builds the subclass registered for this layout and fills these fields
 * through the protected constructor.
 */
package com.zaldanor.android.picturexx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.R;

public abstract class WidgetNameCardViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivChangeResult;

  @NonNull
  public final android.widget.LinearLayout tagContainer;

  @NonNull
  public final android.widget.TextView tvAlias;

  @NonNull
  public final android.widget.TextView tvGenusName;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvScientificName;

  /**
   * Subclasses pass the found views in this parameter order; swapping two same-typed TextViews
   * would silently bind the wrong labels.
   */
  protected WidgetNameCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivChangeResult,
      android.widget.LinearLayout tagContainer,
      android.widget.TextView tvAlias,
      android.widget.TextView tvGenusName,
      android.widget.TextView tvName,
      android.widget.TextView tvScientificName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChangeResult = ivChangeResult;
    this.tagContainer = tagContainer;
    this.tvAlias = tvAlias;
    this.tvGenusName = tvGenusName;
    this.tvName = tvName;
    this.tvScientificName = tvScientificName;
  }

  @NonNull
  public static WidgetNameCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is allowed; the component is only forwarded.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WidgetNameCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding, so this and the other inflate overload must name
    // the same layout as bind below.
    return ViewDataBinding.<WidgetNameCardViewBinding>inflateInternal(inflater, R.layout.widget_name_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetNameCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WidgetNameCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated unattached and sized by its own layout
    // parameters only.
    return ViewDataBinding.<WidgetNameCardViewBinding>inflateInternal(inflater, R.layout.widget_name_card_view, null, false, component);
  }

  public static WidgetNameCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WidgetNameCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while this layout id maps to a subclass of this class.
    return (WidgetNameCardViewBinding)bind(component, view, R.layout.widget_name_card_view);
  }
}
