/*
 * Exposes ivClose, tvName and webview of the dialog_insect_effect_detail_h5 layout as public final
 * fields and provides static factories. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.dialog_insect_effect_detail_h5, and each bind
 * overload reaches ViewDataBinding.bind with that id. The instance returned is therefore the
 * subclass registered for the layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.cmsui2.widget.CmsFixedWebView;
import com.zaldanor.android.picturexx.recognize.R;

/**
 * Data binding of dialog_insect_effect_detail_h5: the species name, close and the web page of the H5 dialogs.
 */
public abstract class DialogInsectEffectDetailH5Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CmsFixedWebView webview;

  /**
   * The subclass passes in views already found in the tree; the fields are assigned once here and
   * never reassigned.
   */
  protected DialogInsectEffectDetailH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvName, CmsFixedWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvName = tvName;
    this.webview = webview;
  }

  @NonNull
  public static DialogInsectEffectDetailH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in only the default component; the parent and the attach flag are passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInsectEffectDetailH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInsectEffectDetailH5Binding>inflateInternal(inflater, R.layout.dialog_insect_effect_detail_h5, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInsectEffectDetailH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which uses a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInsectEffectDetailH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root view is detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<DialogInsectEffectDetailH5Binding>inflateInternal(inflater, R.layout.dialog_insect_effect_detail_h5, null, false, component);
  }

  public static DialogInsectEffectDetailH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInsectEffectDetailH5Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the layout id chooses which implementation is built.
    return (DialogInsectEffectDetailH5Binding)bind(component, view, R.layout.dialog_insect_effect_detail_h5);
  }
}
