/*
 * Binds the item_horizontal_flower_images layout: a LinearLayout root holding a
 * HorizontalScrollView, an inner LinearLayout container, an icon, a title TextView and a plain
 * View. inflate builds the tree, optionally adds it to a parent and calls bind. bind locates all
 * five children by id and returns a holder with them in public final fields. The private
 * constructor makes bind the only way to get one.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.cmsui2.R;

public final class ItemHorizontalFlowerImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hvSimilarImage;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Found with findChildViewById starting from the root, so it can sit at any depth, including
   * inside hvSimilarImage. The lookup does not require it to be a direct child.
   */
  @NonNull
  public final LinearLayout llSimilarImageContainer;

  @NonNull
  public final TextView tvImagesTitle;

  @NonNull
  public final View vFeedBack;

  private ItemHorizontalFlowerImagesBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hvSimilarImage, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llSimilarImageContainer, @NonNull TextView tvImagesTitle,
      @NonNull View vFeedBack) {
    this.rootView = rootView;
    this.hvSimilarImage = hvSimilarImage;
    this.ivIcon = ivIcon;
    this.llSimilarImageContainer = llSimilarImageContainer;
    this.tvImagesTitle = tvImagesTitle;
    this.vFeedBack = vFeedBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalFlowerImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is neither attached nor given LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalFlowerImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_horizontal_flower_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalFlowerImagesBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Five lookups run in the order hv_similar_image, iv_icon, ll_similar_image_container,
    // tv_images_title, v_feedBack. If, say, only the last is missing, four views are found and
    // discarded before the exception names v_feedBack.
    missingId: {
      id = R.id.hv_similar_image;
      HorizontalScrollView hvSimilarImage = ViewBindings.findChildViewById(rootView, id);
      if (hvSimilarImage == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_similar_image_container;
      LinearLayout llSimilarImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSimilarImageContainer == null) {
        break missingId;
      }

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

      return new ItemHorizontalFlowerImagesBinding((LinearLayout) rootView, hvSimilarImage, ivIcon,
          llSimilarImageContainer, tvImagesTitle, vFeedBack);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which is appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
