/*
 * Declares the QA debug page's binding type: two public text views, one for the engine and one for
 * the user id, both set once by the constructor. Every inflate overload leads to inflateInternal
 * with R.layout.fragment_qa_debug and falls back to the default DataBindingComponent. The bind
 * overloads wrap a view already inflated from that layout and cast the result.
 */
package com.zaldanor.android.picturexx.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.settings.R;

public abstract class FragmentQaDebugBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvEngine;

  @NonNull
  public final android.widget.TextView tvUserid;

  protected FragmentQaDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvEngine,
      android.widget.TextView tvUserid) {
    // _localFieldCount is whatever the subclass passes; this page passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEngine = tvEngine;
    this.tvUserid = tvUserid;
  }

  @NonNull
  public static FragmentQaDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentQaDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQaDebugBinding>inflateInternal(inflater, R.layout.fragment_qa_debug, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQaDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQaDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentQaDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_qa_debug.
    return (FragmentQaDebugBinding)bind(component, view, R.layout.fragment_qa_debug);
  }
}
