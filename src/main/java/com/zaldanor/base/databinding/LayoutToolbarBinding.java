package com.zaldanor.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_toolbar, the page's title bar that screens include as naviBar.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
  /**
   * The toolbar is both the layout's root and its only bound view.
   */
  @NonNull
  public final Toolbar toolbar;

  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
