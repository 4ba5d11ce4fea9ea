/*
 * Wraps the item_info_header_vp layout so callers reach its image view and its no-match text view
 * through typed fields instead of repeated lookups. Callers either inflate the layout, which then
 * binds the new tree, or bind a tree they already hold. Both routes end in bind, which finds each
 * required child and fails fast if one is absent.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.cmsui2.R;

public final class ItemInfoHeaderVpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvNoMatch;

  private ItemInfoHeaderVpBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvNoMatch) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvNoMatch = tvNoMatch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoHeaderVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoHeaderVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is left to
    // the explicit addView below. Parent must not be null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_info_header_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoHeaderVpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_no_match;
      TextView tvNoMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMatch == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a tree whose root is another view type throws
      // ClassCastException even when both children are found.
      return new ItemInfoHeaderVpBinding((FrameLayout) rootView, ivImage, tvNoMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
