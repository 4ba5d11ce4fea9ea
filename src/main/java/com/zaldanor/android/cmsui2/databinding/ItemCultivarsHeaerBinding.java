/*
 * Wraps the item_cultivars_heaer layout with nothing but its root, typed as a plain View. There
 * are no child lookups, so bind cannot fail on a missing id. inflate builds the view, optionally
 * adds it to a parent, then binds it.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldanor.android.cmsui2.R;

public final class ItemCultivarsHeaerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemCultivarsHeaerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCultivarsHeaerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCultivarsHeaerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cultivars_heaer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCultivarsHeaerBinding bind(@NonNull View rootView) {
    // No cast follows, so any non-null View is accepted. Only null is rejected, with an exception
    // whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCultivarsHeaerBinding(rootView);
  }
}
