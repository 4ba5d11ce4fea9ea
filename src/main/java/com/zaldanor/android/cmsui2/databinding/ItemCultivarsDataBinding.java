/*
 * Holds the views of the item_cultivars_data layout: a FrameLayout root with a CardView, an image
 * view and a text view, each required. inflate creates the tree, optionally attaches it to a
 * parent and passes it to bind. bind looks each child up by id and builds the only instance
 * through the private constructor.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.cmsui2.R;

public final class ItemCultivarsDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvCultivars;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemCultivarsDataBinding(@NonNull FrameLayout rootView, @NonNull CardView cvCultivars,
      @NonNull AppCompatImageView ivImg, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cvCultivars = cvCultivars;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCultivarsDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams from the root's layout attributes, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCultivarsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cultivars_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCultivarsDataBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Children are searched in the order cv_cultivars, iv_img, tv_name. If more than one is
    // missing, only the first is reported, since the block breaks at that point.
    missingId: {
      id = R.id.cv_cultivars;
      CardView cvCultivars = ViewBindings.findChildViewById(rootView, id);
      if (cvCultivars == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here. A root of any other type throws ClassCastException
      // after all three lookups succeed.
      return new ItemCultivarsDataBinding((FrameLayout) rootView, cvCultivars, ivImg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
