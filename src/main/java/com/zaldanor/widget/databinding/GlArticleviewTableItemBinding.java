/*
 * Exposes a divider and two text views of the gl_articleview_table_item layout as final fields.
 * inflate builds the layout from resources and hands the root to bind, which checks divider_v, tv1
 * and tv2 in that order. bind either returns a binding holding all three or throws naming the
 * first ID not found; the private constructor is reached only from bind.
 */
package com.zaldanor.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldanor.widget.R;

public final class GlArticleviewTableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerV;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private GlArticleviewTableItemBinding(@NonNull LinearLayout rootView, @NonNull View dividerV,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.dividerV = dividerV;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlArticleviewTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the layout's root element are not applied, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlArticleviewTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gl_articleview_table_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlArticleviewTableItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.divider_v;
      View dividerV = rootView.findViewById(id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new GlArticleviewTableItemBinding((LinearLayout) rootView, dividerV, tv1, tv2);
    }
    // id holds the last ID assigned before the break. For example, it is R.id.tv1 when the divider
    // exists but tv1 does not, even if tv2 is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
