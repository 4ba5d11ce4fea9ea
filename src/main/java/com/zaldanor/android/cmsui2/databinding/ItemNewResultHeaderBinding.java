/*
 * Binds the item_new_result_header layout, a ConstraintLayout holding a multi-image group, a
 * Compose title view, four image views, a count text and a bottom view. Both inflate overloads end
 * in bind, which looks up eight descendants in field order and builds the binding only when all of
 * them exist. The binding keeps the views it found and does no other work with them.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.cmsui2.R;

public final class ItemNewResultHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMultiImage;

  /**
   * The binding only holds this ComposeView; nothing here sets its content.
   */
  @NonNull
  public final ComposeView composeViewTitle;

  @NonNull
  public final ImageView ivFirst;

  /**
   * iv_image and the three other image ids are separate views, each checked on its own, so any one
   * of them missing stops the binding.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View vBottom;

  private ItemNewResultHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMultiImage, @NonNull ComposeView composeViewTitle,
      @NonNull ImageView ivFirst, @NonNull ImageView ivImage, @NonNull ImageView ivSecond,
      @NonNull ImageView ivThird, @NonNull TextView tvCount, @NonNull View vBottom) {
    this.rootView = rootView;
    this.clMultiImage = clMultiImage;
    this.composeViewTitle = composeViewTitle;
    this.ivFirst = ivFirst;
    this.ivImage = ivImage;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.tvCount = tvCount;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so its layout params match the
    // parent's type. If attachToParent is true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_new_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewResultHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches descendants, so these views may sit at any depth below the
      // root, not only as direct children.
      id = R.id.cl_multi_image;
      ConstraintLayout clMultiImage = ViewBindings.findChildViewById(rootView, id);
      if (clMultiImage == null) {
        break missingId;
      }

      id = R.id.compose_view_title;
      ComposeView composeViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (composeViewTitle == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      // Example: if all image views are present but tv_count and v_bottom are both missing, the
      // block breaks here and the message names tv_count. v_bottom is never looked up.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter list, which is alphabetical by field name.
      // Swapping two ImageView arguments would still compile but would bind the wrong views.
      return new ItemNewResultHeaderBinding((ConstraintLayout) rootView, clMultiImage,
          composeViewTitle, ivFirst, ivImage, ivSecond, ivThird, tvCount, vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
