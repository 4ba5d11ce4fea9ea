/*
 * Exposes typed references to the popular topic card's root ConstraintLayout, its image and its
 * title. Both inflate overloads reach ViewDataBinding.inflateInternal with the card's layout id.
 * The shorter overload fills in DataBindingUtil's default component. The concrete subclass
 * supplies all three views through the protected constructor.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

/**
 * Binding for item_home_popular_topic_card: one article card of the popular topics row.
 */
public abstract class ItemHomePopularTopicCardBinding extends ViewDataBinding {
  /**
   * The card's root view, taken from slot 0 by the subclass, so no separate root field is needed.
   */
  @NonNull
  public final ConstraintLayout clHomePopularTopicCard;

  /**
   * Holds the card's ImageView, despite the tv prefix in its name.
   */
  @NonNull
  public final ImageView tvHomePopularTopicCardImage;

  @NonNull
  public final TextView tvHomePopularTopicCardTitle;

  protected ItemHomePopularTopicCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHomePopularTopicCard, ImageView tvHomePopularTopicCardImage,
      TextView tvHomePopularTopicCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomePopularTopicCard = clHomePopularTopicCard;
    this.tvHomePopularTopicCardImage = tvHomePopularTopicCardImage;
    this.tvHomePopularTopicCardTitle = tvHomePopularTopicCardTitle;
  }

  /**
   * Only the parent-and-attach form is offered; it falls back to the default component.
   */
  @NonNull
  public static ItemHomePopularTopicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the card is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ItemHomePopularTopicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePopularTopicCardBinding>inflateInternal(inflater, R.layout.item_home_popular_topic_card, root, attachToRoot, component);
  }
}
