/*
 * Exposes typed handles to the views of the rank list item layout, with static entry points that
 * either inflate that layout or wrap a view already inflated from it. Every inflate and bind
 * overload ends in the variant that takes a component, which passes R.layout.list_item_rank_item
 * to the ViewDataBinding base. The concrete subclass then fills these final fields through the
 * protected constructor. icAvatar is itself a binding for an included portrait layout, not a plain
 * view.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class ListItemRankItemBinding extends ViewDataBinding {
  /**
   * A nested binding, so its views are reached through its own fields, and it tracks its own
   * pending work apart from this binding.
   */
  @NonNull
  public final LayoutVipPortraitBinding icAvatar;

  @NonNull
  public final ImageView ivGoldenLeaf;

  @NonNull
  public final ImageView ivOrderIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvUsername;

  protected ListItemRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutVipPortraitBinding icAvatar, ImageView ivGoldenLeaf, ImageView ivOrderIcon,
      TextView tvDesc, TextView tvOrder, TextView tvUsername) {
    // _localFieldCount goes straight to the base, which uses it as the number of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.ivGoldenLeaf = ivGoldenLeaf;
    this.ivOrderIcon = ivOrderIcon;
    this.tvDesc = tvDesc;
    this.tvOrder = tvOrder;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ListItemRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemRankItemBinding>inflateInternal(inflater, R.layout.list_item_rank_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemRankItemBinding>inflateInternal(inflater, R.layout.list_item_rank_item, null, false, component);
  }

  public static ListItemRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the cast relies on the base resolving this layout id
    // to this binding type.
    return (ListItemRankItemBinding)bind(component, view, R.layout.list_item_rank_item);
  }
}
