/*
 * Binds the item_new_relust_ab_header layout, a ConstraintLayout root holding a ViewPager2 and a
 * bottom view. Both inflate overloads reach bind. bind takes the root as clHeader, then searches
 * for v_bottom and vp_header in that order and throws with the first missing id.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldanor.android.cmsui2.R;

public final class ItemNewRelustAbHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final ViewPager2 vpHeader;

  private ItemNewRelustAbHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull View vBottom, @NonNull ViewPager2 vpHeader) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.vBottom = vBottom;
    this.vpHeader = vpHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewRelustAbHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewRelustAbHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_relust_ab_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewRelustAbHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This runs before id is first assigned. Java allows it because every break in the block
      // comes after an assignment to id, so the message code always reads a set value.
      ConstraintLayout clHeader = (ConstraintLayout) rootView;

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vp_header;
      // If v_bottom is present but vp_header is not, id now holds vp_header, and that name goes
      // into the exception.
      ViewPager2 vpHeader = ViewBindings.findChildViewById(rootView, id);
      if (vpHeader == null) {
        break missingId;
      }

      return new ItemNewRelustAbHeaderBinding((ConstraintLayout) rootView, clHeader, vBottom,
          vpHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
