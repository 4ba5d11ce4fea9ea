/*
 * Binds the search screen layout: the abstract class holds one final reference per view that has
 * an id, and every static inflate and bind method ends up at R.layout.activity_search. The
 * three-argument and one-argument inflate overloads pass DataBindingUtil's default component to
 * the four-argument overload, which inflates through ViewDataBinding.inflateInternal. bind(View)
 * forwards to bind(View, Object) in the same way, which builds the binding by layout id and casts
 * it. The concrete subclass takes the views from the inflated tree and passes them to the
 * protected constructor, so each field is set once and never changes.
 */
package com.zaldanor.android.picturexx.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.search.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHistory;

  @NonNull
  public final android.widget.EditText etKeyword;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivDeleteHistory;

  @NonNull
  public final android.widget.LinearLayout llSearchResultContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCategory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHistory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchResult;

  /**
   * Takes the views in the same order as the field declarations. The subclass passes them from its
   * binding array in that order, so any reordering of these parameters must be matched there.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clHistory,
      android.widget.EditText etKeyword,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivDeleteHistory,
      android.widget.LinearLayout llSearchResultContainer,
      androidx.recyclerview.widget.RecyclerView rvCategory,
      androidx.recyclerview.widget.RecyclerView rvHistory,
      androidx.recyclerview.widget.RecyclerView rvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHistory = clHistory;
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.ivDeleteHistory = ivDeleteHistory;
    this.llSearchResultContainer = llSearchResultContainer;
    this.rvCategory = rvCategory;
    this.rvHistory = rvHistory;
    this.rvSearchResult = rvSearchResult;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here decides which binding is built before the cast, so the view passed
    // must be the root of an activity_search inflation.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
