/*
 * Exposes the two image views of the gl_articleview_table_image_item layout as final fields. The
 * no-parent inflate delegates to the three-argument one, which inflates the layout and passes its
 * root to bind. bind resolves iv1 then iv2 and only then calls the private constructor, so a
 * returned binding never holds a null view.
 */
package com.zaldanor.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldanor.widget.R;

public final class GlArticleviewTableImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  private GlArticleviewTableImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iv1, @NonNull ImageView iv2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlArticleviewTableImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlArticleviewTableImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root itself rather than the parent,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.gl_articleview_table_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlArticleviewTableImageItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new GlArticleviewTableImageItemBinding((LinearLayout) rootView, iv1, iv2);
    }
    // If both images are absent, iv1 is reported, since its check runs first and breaks before id
    // is set to iv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
