/*
 * Binds the item_cms_no_match2 layout: its LinearLayout root and two required children,
 * btnSuggestName, a TextView, and iv, an ImageView. bind looks them up in that order, and the
 * inflate methods call it after inflating.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.cmsui2.R;

public final class ItemCmsNoMatch2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires only that the view under btn_suggest_name be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnSuggestName;

  @NonNull
  public final ImageView iv;

  private ItemCmsNoMatch2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnSuggestName,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.btnSuggestName = btnSuggestName;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsNoMatch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsNoMatch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand only when asked. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_cms_no_match2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsNoMatch2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_suggest_name;
      TextView btnSuggestName = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggestName == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new ItemCmsNoMatch2Binding((LinearLayout) rootView, btnSuggestName, iv);
    }
    // Reached only by a break, with id naming the first of the two ids not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
