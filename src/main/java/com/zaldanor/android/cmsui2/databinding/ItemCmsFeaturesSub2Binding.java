/*
 * Binds item_cms_features_sub2 to typed fields: a ConstraintLayout root with a Guideline, an
 * AppFlowLayout, two TextViews and a plain View. Both inflate overloads lead into bind. bind
 * resolves the five ids beneath the root in order and builds the object only when all are found.
 * No included layouts appear here, so every field is a direct view from this layout.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.cmsui2.R;
import com.zaldanor.android.cmsui2.widget.AppFlowLayout;

public final class ItemCmsFeaturesSub2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper view that other children are constrained to. It is
   * found by id and held like any other child.
   */
  @NonNull
  public final Guideline glHalfWidth;

  @NonNull
  public final AppFlowLayout llFeaturesValue;

  @NonNull
  public final TextView tvFeaturesKey;

  @NonNull
  public final TextView tvFeaturesValue;

  /**
   * Typed as a plain View, so any view placed at v_line passes the cast in bind.
   */
  @NonNull
  public final View vLine;

  private ItemCmsFeaturesSub2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glHalfWidth, @NonNull AppFlowLayout llFeaturesValue,
      @NonNull TextView tvFeaturesKey, @NonNull TextView tvFeaturesValue, @NonNull View vLine) {
    this.rootView = rootView;
    this.glHalfWidth = glHalfWidth;
    this.llFeaturesValue = llFeaturesValue;
    this.tvFeaturesKey = tvFeaturesKey;
    this.tvFeaturesValue = tvFeaturesValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsFeaturesSub2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied; the container it is added to
    // supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsFeaturesSub2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; addView below attaches instead, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cms_features_sub2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsFeaturesSub2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.gl_half_width;
      // The generic lookup result is cast on assignment, so a view at gl_half_width that is not a
      // Guideline throws ClassCastException.
      Guideline glHalfWidth = ViewBindings.findChildViewById(rootView, id);
      if (glHalfWidth == null) {
        break missingId;
      }

      id = R.id.ll_features_value;
      AppFlowLayout llFeaturesValue = ViewBindings.findChildViewById(rootView, id);
      if (llFeaturesValue == null) {
        break missingId;
      }

      id = R.id.tv_features_key;
      TextView tvFeaturesKey = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturesKey == null) {
        break missingId;
      }

      id = R.id.tv_features_value;
      TextView tvFeaturesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturesValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a ConstraintLayout.
      return new ItemCmsFeaturesSub2Binding((ConstraintLayout) rootView, glHalfWidth,
          llFeaturesValue, tvFeaturesKey, tvFeaturesValue, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only v_line is absent, the first four lookups pass and the message ends with
    // id/v_line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
