/*
 * Exposes the views of the gl_articleview_table layout as typed final fields. Both inflate
 * overloads end in bind, which finds the container, divider, image and title views by ID. Only
 * bind calls the private constructor, so any instance holds non-null references to views inside
 * its root.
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

import com.zaldanor.widget.GlTextView;
import com.zaldanor.widget.R;

public final class GlArticleviewTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View dividerV;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final GlTextView titleTv;

  private GlArticleviewTableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull View dividerV, @NonNull ImageView iv, @NonNull GlTextView titleTv) {
    this.rootView = rootView;
    this.container = container;
    this.dividerV = dividerV;
    this.iv = iv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlArticleviewTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlArticleviewTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, but returns
    // the layout's own root rather than the parent. That matters because bind searches only within
    // the view it is given; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.gl_articleview_table, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlArticleviewTableBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider_v;
      View dividerV = rootView.findViewById(id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GlTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all four
      // children were found.
      return new GlArticleviewTableBinding((LinearLayout) rootView, container, dividerV, iv,
          titleTv);
    }
    // Reached only by a break, so id still holds the ID that failed. With both divider_v and iv
    // absent, divider_v is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
