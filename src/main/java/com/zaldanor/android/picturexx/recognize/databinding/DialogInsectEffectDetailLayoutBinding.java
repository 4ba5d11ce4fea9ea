/*
 * Gives callers typed access to ivClose, tabs, tvName and vp in the
 * dialog_insect_effect_detail_layout layout through public final fields. Static inflate overloads
 * pass R.layout.dialog_insect_effect_detail_layout to ViewDataBinding.inflateInternal, and the
 * bind overloads pass it to ViewDataBinding.bind. The object returned is therefore the layout's
 * concrete subclass. Where no component is given, DataBindingUtil.getDefaultComponent() is used;
 * the deprecated overloads take the component typed as Object.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zaldanor.android.picturexx.recognize.R;

/**
 * Data binding of dialog_insect_effect_detail_layout: the species name, close, and a tab per effect group over its pager.
 */
public abstract class DialogInsectEffectDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager vp;

  /**
   * Only subclasses construct this; they supply the views already located and the count of
   * observable fields they track.
   */
  protected DialogInsectEffectDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TabLayout tabs, TextView tvName, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tabs = tabs;
    this.tvName = tvName;
    this.vp = vp;
  }

  @NonNull
  public static DialogInsectEffectDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the parent and the attach flag on unchanged, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInsectEffectDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInsectEffectDetailLayoutBinding>inflateInternal(inflater, R.layout.dialog_insect_effect_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInsectEffectDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInsectEffectDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root unattached and without layout parameters derived from a
    // parent.
    return ViewDataBinding.<DialogInsectEffectDetailLayoutBinding>inflateInternal(inflater, R.layout.dialog_insect_effect_detail_layout, null, false, component);
  }

  public static DialogInsectEffectDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInsectEffectDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; ViewDataBinding.bind uses the layout id to pick the
    // implementation, and the result is cast to this type.
    return (DialogInsectEffectDetailLayoutBinding)bind(component, view, R.layout.dialog_insect_effect_detail_layout);
  }
}
