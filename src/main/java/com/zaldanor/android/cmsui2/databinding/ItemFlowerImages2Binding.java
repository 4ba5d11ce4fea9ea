/*
 * Holds the views of the item_flower_images2 layout in a LinearLayout root: an AppFlowLayout, an
 * icon ImageView, a title TextView, a plain View, and a nested ItemCmsLearnMoreMaskBinding for the
 * show_more_container child. inflate builds the tree, optionally attaches it and calls bind. bind
 * resolves each child by id in order. For show_more_container, it wraps the found view in its own
 * binding before storing it.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.cmsui2.R;
import com.zaldanor.android.cmsui2.widget.AppFlowLayout;

public final class ItemFlowerImages2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppFlowLayout appFlowLayout;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Stores the binding that ItemCmsLearnMoreMaskBinding.bind returned for the show_more_container
   * view, not the view itself.
   */
  @NonNull
  public final ItemCmsLearnMoreMaskBinding showMoreContainer;

  @NonNull
  public final TextView tvImagesTitle;

  @NonNull
  public final View vFeedBack;

  private ItemFlowerImages2Binding(@NonNull LinearLayout rootView,
      @NonNull AppFlowLayout appFlowLayout, @NonNull ImageView ivIcon,
      @NonNull ItemCmsLearnMoreMaskBinding showMoreContainer, @NonNull TextView tvImagesTitle,
      @NonNull View vFeedBack) {
    this.rootView = rootView;
    this.appFlowLayout = appFlowLayout;
    this.ivIcon = ivIcon;
    this.showMoreContainer = showMoreContainer;
    this.tvImagesTitle = tvImagesTitle;
    this.vFeedBack = vFeedBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowerImages2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowerImages2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. The optional addView happens before bind, so the view stays in parent
    // even if bind throws.
    View root = inflater.inflate(R.layout.item_flower_images2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowerImages2Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.app_flow_layout;
      AppFlowLayout appFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (appFlowLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.show_more_container;
      View showMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (showMoreContainer == null) {
        break missingId;
      }
      // The nested bind runs before tv_images_title and v_feedBack are looked up, so anything it
      // throws propagates before those lookups happen. Only a missing show_more_container itself
      // is reported through id here.
      ItemCmsLearnMoreMaskBinding binding_showMoreContainer = ItemCmsLearnMoreMaskBinding.bind(showMoreContainer);

      id = R.id.tv_images_title;
      TextView tvImagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImagesTitle == null) {
        break missingId;
      }

      id = R.id.v_feedBack;
      View vFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (vFeedBack == null) {
        break missingId;
      }

      // The nested binding, not the raw show_more_container View, is what goes into the
      // constructor.
      return new ItemFlowerImages2Binding((LinearLayout) rootView, appFlowLayout, ivIcon,
          binding_showMoreContainer, tvImagesTitle, vFeedBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
