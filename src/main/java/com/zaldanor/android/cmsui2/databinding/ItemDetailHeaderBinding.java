/*
 * Holds the views of the item_detail_header layout: two ImageViews, two TextViews and a plain
 * View, all inside a ConstraintLayout root. inflate builds the tree, optionally adds it to a
 * parent and calls bind. bind finds the five children by id in a fixed order and passes them, with
 * the cast root, to the private constructor. Every field is final and non-null once bind returns.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.cmsui2.R;

public final class ItemDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailHeaderIv;

  @NonNull
  public final ImageView ivDetailRaw;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  /**
   * Typed only as View, so code using vBottomShadow gets no widget-specific methods without its
   * own cast.
   */
  @NonNull
  public final View vBottomShadow;

  private ItemDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detailHeaderIv, @NonNull ImageView ivDetailRaw, @NonNull TextView tvDate,
      @NonNull TextView tvLocation, @NonNull View vBottomShadow) {
    this.rootView = rootView;
    this.detailHeaderIv = detailHeaderIv;
    this.ivDetailRaw = ivDetailRaw;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.vBottomShadow = vBottomShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The labelled block acts as an early exit: each failed lookup breaks out with id set to that
    // view. With detail_header_iv and iv_detail_raw present but tv_date missing, the message names
    // tv_date, and the last two views are not searched.
    missingId: {
      id = R.id.detail_header_iv;
      ImageView detailHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (detailHeaderIv == null) {
        break missingId;
      }

      id = R.id.iv_detail_raw;
      ImageView ivDetailRaw = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailRaw == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.v_bottom_shadow;
      View vBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (vBottomShadow == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast needs the root to be a
      // ConstraintLayout.
      return new ItemDetailHeaderBinding((ConstraintLayout) rootView, detailHeaderIv, ivDetailRaw,
          tvDate, tvLocation, vBottomShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
