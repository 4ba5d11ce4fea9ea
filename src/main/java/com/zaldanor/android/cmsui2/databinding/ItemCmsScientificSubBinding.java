/*
 * Turns the item_cms_scientific_sub layout into a holder of its views. inflate builds the view
 * tree, optionally adds it to a parent, then passes the root to bind. bind finds the key and value
 * TextViews by id and stores them with the root. The constructor is private, so every instance
 * comes through bind. clScientificSubRoot and getRoot both return the same root object, cast to
 * ConstraintLayout.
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

public final class ItemCmsScientificSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScientificSubRoot;

  @NonNull
  public final TextView tvScientificKey;

  @NonNull
  public final TextView tvScientificValue;

  private ItemCmsScientificSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScientificSubRoot, @NonNull TextView tvScientificKey,
      @NonNull TextView tvScientificValue) {
    this.rootView = rootView;
    this.clScientificSubRoot = clScientificSubRoot;
    this.tvScientificKey = tvScientificKey;
    this.tvScientificValue = tvScientificValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsScientificSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsScientificSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams. The view is added by hand
    // afterwards, which needs a non-null parent whenever attachToParent is true, and it stays
    // added even if bind then throws.
    View root = inflater.inflate(R.layout.item_cms_scientific_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsScientificSubBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view in
    // lookup order. For example, a present key but an absent value reports tv_scientific_value.
    missingId: {
      ConstraintLayout clScientificSubRoot = (ConstraintLayout) rootView;

      id = R.id.tv_scientific_key;
      TextView tvScientificKey = ViewBindings.findChildViewById(rootView, id);
      if (tvScientificKey == null) {
        break missingId;
      }

      id = R.id.tv_scientific_value;
      TextView tvScientificValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScientificValue == null) {
        break missingId;
      }

      return new ItemCmsScientificSubBinding((ConstraintLayout) rootView, clScientificSubRoot,
          tvScientificKey, tvScientificValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
