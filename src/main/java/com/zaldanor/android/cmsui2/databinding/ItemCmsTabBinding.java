/*
 * Holds the views of the item_cms_tab layout. inflate creates the tree from the layout and
 * optionally attaches it to a parent. bind then finds the rv and tv_mask children by id and stores
 * them, with the ConstraintLayout root, in final fields. Instances come only from bind because the
 * constructor is private.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.cmsui2.R;
import com.zaldanor.android.cmsui2.widget.InterceptRecycleView;

public final class ItemCmsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InterceptRecycleView rv;

  @NonNull
  public final TextView tvMask;

  private ItemCmsTabBinding(@NonNull ConstraintLayout rootView, @NonNull InterceptRecycleView rv,
      @NonNull TextView tvMask) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvMask = tvMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the two steps separate.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_cms_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsTabBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in order, rv then tv_mask. The first one not found ends the block, and its id
    // becomes the resource name in the exception message below.
    missingId: {
      id = R.id.rv;
      InterceptRecycleView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      return new ItemCmsTabBinding((ConstraintLayout) rootView, rv, tvMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
