/*
 * Binds the item_cms_more_identification_details layout, a LinearLayout root holding two parallel
 * groups of views. Each group is a CardView with an icon ImageView plus title and description
 * TextViews, one group under the toxic ids and one under the weed ids. inflate creates the layout
 * and hands its root to bind, which looks up all eight children and only then builds the instance
 * through the private constructor. A missing id makes bind throw, so no instance exists with a
 * null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.cmsui2.R;

public final class ItemCmsMoreIdentificationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvItemToxic;

  @NonNull
  public final CardView cvItemWeed;

  @NonNull
  public final ImageView iconToxicType;

  @NonNull
  public final ImageView iconWeedType;

  @NonNull
  public final TextView tvToxicDesc;

  @NonNull
  public final TextView tvToxicTitle;

  @NonNull
  public final TextView tvWeedDesc;

  @NonNull
  public final TextView tvWeedTitle;

  /**
   * Private, so instances come only from bind, which passes views already checked for null.
   */
  private ItemCmsMoreIdentificationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvItemToxic, @NonNull CardView cvItemWeed, @NonNull ImageView iconToxicType,
      @NonNull ImageView iconWeedType, @NonNull TextView tvToxicDesc,
      @NonNull TextView tvToxicTitle, @NonNull TextView tvWeedDesc,
      @NonNull TextView tvWeedTitle) {
    this.rootView = rootView;
    this.cvItemToxic = cvItemToxic;
    this.cvItemWeed = cvItemWeed;
    this.iconToxicType = iconToxicType;
    this.iconWeedType = iconWeedType;
    this.tvToxicDesc = tvToxicDesc;
    this.tvToxicTitle = tvToxicTitle;
    this.tvWeedDesc = tvWeedDesc;
    this.tvWeedTitle = tvWeedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsMoreIdentificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes get no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsMoreIdentificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says. Attaching is done by the addView below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cms_more_identification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsMoreIdentificationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go card, icon, description, title across both groups rather than group by group. The
    // first absent id in that order ends the block with id still naming it.
    missingId: {
      id = R.id.cv_item_toxic;
      CardView cvItemToxic = ViewBindings.findChildViewById(rootView, id);
      if (cvItemToxic == null) {
        break missingId;
      }

      id = R.id.cv_item_weed;
      CardView cvItemWeed = ViewBindings.findChildViewById(rootView, id);
      if (cvItemWeed == null) {
        break missingId;
      }

      id = R.id.icon_toxic_type;
      ImageView iconToxicType = ViewBindings.findChildViewById(rootView, id);
      if (iconToxicType == null) {
        break missingId;
      }

      id = R.id.icon_weed_type;
      ImageView iconWeedType = ViewBindings.findChildViewById(rootView, id);
      if (iconWeedType == null) {
        break missingId;
      }

      id = R.id.tv_toxic_desc;
      TextView tvToxicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvToxicDesc == null) {
        break missingId;
      }

      id = R.id.tv_toxic_title;
      TextView tvToxicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToxicTitle == null) {
        break missingId;
      }

      id = R.id.tv_weed_desc;
      TextView tvWeedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeedDesc == null) {
        break missingId;
      }

      id = R.id.tv_weed_title;
      TextView tvWeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeedTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // here instead of the missing-view error.
      return new ItemCmsMoreIdentificationDetailsBinding((LinearLayout) rootView, cvItemToxic,
          cvItemWeed, iconToxicType, iconWeedType, tvToxicDesc, tvToxicTitle, tvWeedDesc,
          tvWeedTitle);
    }
    // Example: if only tv_weed_desc is absent, the six earlier lookups pass and the seventh
    // breaks. The message then carries tv_weed_desc's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
