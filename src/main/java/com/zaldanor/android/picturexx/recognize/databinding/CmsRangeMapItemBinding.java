/*
 * Declares the range map item binding: ten typed views, covering the map view, the seekbar with
 * its month tag, the lock, play and indicator images, and the card around them. Together with the
 * icon and title, each is filled by a subclass constructor. Every static factory resolves to the
 * cms_range_map_item layout. Overloads without a component supply the library default and forward
 * to the component-taking overloads, which call inflateInternal or ViewDataBinding.bind and cast
 * the result.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.cms.base.MarkdownTextView;
import com.zaldanor.android.picturexx.recognize.R;
import com.zaldanor.android.picturexx.recognize.views.CustomMapView;
import com.zaldanor.android.picturexx.recognize.views.IndicatorSeekbar;

public abstract class CmsRangeMapItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDistributionContainer;

  @NonNull
  public final CardView cv;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ImageView ivMapLock;

  @NonNull
  public final ImageView ivRangeAnimPlay;

  @NonNull
  public final CustomMapView mapView;

  @NonNull
  public final IndicatorSeekbar seekbar;

  @NonNull
  public final TextView tvMonthTag;

  @NonNull
  public final MarkdownTextView tvTitle;

  /**
   * Parameters are in alphabetical field order, which the subclass must follow when passing views
   * from its mapped array. _localFieldCount is the number of observable fields it watches.
   */
  protected CmsRangeMapItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDistributionContainer, CardView cv, AppCompatImageView ivIcon,
      ImageView ivIndicator, ImageView ivMapLock, ImageView ivRangeAnimPlay, CustomMapView mapView,
      IndicatorSeekbar seekbar, TextView tvMonthTag, MarkdownTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDistributionContainer = clDistributionContainer;
    this.cv = cv;
    this.ivIcon = ivIcon;
    this.ivIndicator = ivIndicator;
    this.ivMapLock = ivMapLock;
    this.ivRangeAnimPlay = ivRangeAnimPlay;
    this.mapView = mapView;
    this.seekbar = seekbar;
    this.tvMonthTag = tvMonthTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CmsRangeMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmsRangeMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true. The return value is
    // always the new binding, not the parent.
    return ViewDataBinding.<CmsRangeMapItemBinding>inflateInternal(inflater, R.layout.cms_range_map_item, root, attachToRoot, component);
  }

  @NonNull
  public static CmsRangeMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmsRangeMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached. With a null parent, the layout root's XML layout params are not resolved.
    return ViewDataBinding.<CmsRangeMapItemBinding>inflateInternal(inflater, R.layout.cms_range_map_item, null, false, component);
  }

  public static CmsRangeMapItemBinding bind(@NonNull View view) {
    // Uses the library's default component, which may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsRangeMapItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view came from cms_range_map_item; the cast fails for a binding of another
    // layout.
    return (CmsRangeMapItemBinding)bind(component, view, R.layout.cms_range_map_item);
  }
}
