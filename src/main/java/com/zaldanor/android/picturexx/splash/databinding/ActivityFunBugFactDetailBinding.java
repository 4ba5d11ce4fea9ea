/*
 * Holds typed references to the views of the fun bug fact detail layout, including an included
 * toolbar binding. Each final field is set once by the constructor from views that a subclass
 * looks up. The inflate and bind overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). They then forward to overloads that pass
 * R.layout.activity_fun_bug_fact_detail to ViewDataBinding.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldanor.android.picturexx.splash.R;
import com.zaldanor.android.picturexx.splash.widget.PopularTopicCardLayout;
import com.zaldanor.base.databinding.LayoutToolbarBinding;
import com.zaldanor.widget.GlTextView;

public abstract class ActivityFunBugFactDetailBinding extends ViewDataBinding {
  @NonNull
  public final GlTextView chatTv;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final LinearLayout dotLl;

  /**
   * This is a binding for an included layout, not a View; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutToolbarBinding naviBar;

  @NonNull
  public final PopularTopicCardLayout popularTopicCardLayout;

  /**
   * Unrelated to the root parameter of the inflate overloads, which is the optional parent
   * ViewGroup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final GlTextView tagTv;

  @NonNull
  public final GlTextView tvMore;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Parameter order must match the subclass's super call, which passes views by slot. Swapping
   * same-typed arguments, such as dot1 and dot2, or chatTv, tagTv and tvMore, still compiles but
   * binds the wrong views.
   */
  protected ActivityFunBugFactDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GlTextView chatTv, View dot1, View dot2, View dot3, LinearLayout dotLl,
      LayoutToolbarBinding naviBar, PopularTopicCardLayout popularTopicCardLayout,
      LinearLayout root, GlTextView tagTv, GlTextView tvMore, ViewPager2 vp2) {
    // _localFieldCount counts observed fields; ActivityFunBugFactDetailBindingImpl passes 1, for
    // naviBar.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTv = chatTv;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dotLl = dotLl;
    this.naviBar = naviBar;
    this.popularTopicCardLayout = popularTopicCardLayout;
    this.root = root;
    this.tagTv = tagTv;
    this.tvMore = tvMore;
    this.vp2 = vp2;
  }

  @NonNull
  public static ActivityFunBugFactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid integration issues. Application developer should 
   * not use this method explicitly.
   */
  @NonNull
  @Deprecated
  public static ActivityFunBugFactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFunBugFactDetailBinding>inflateInternal(inflater, R.layout.activity_fun_bug_fact_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFunBugFactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid integration issues. Application developer should 
   * not use this method explicitly.
   */
  @NonNull
  @Deprecated
  public static ActivityFunBugFactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityFunBugFactDetailBinding>inflateInternal(inflater, R.layout.activity_fun_bug_fact_detail, null, false, component);
  }

  public static ActivityFunBugFactDetailBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_fun_bug_fact_detail, since that layout id is
    // passed to bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid integration issues. Application developer should 
   * not use this method explicitly.
   */
  @Deprecated
  public static ActivityFunBugFactDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFunBugFactDetailBinding)bind(component, view, R.layout.activity_fun_bug_fact_detail);
  }
}
