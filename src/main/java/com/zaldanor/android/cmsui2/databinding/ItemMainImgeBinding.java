/*
 * Gives typed access to the one image view in the item_main_imge layout, which has a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind looks the image up
 * among the root's descendants and either returns a binding holding both views or throws naming
 * the missing id.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.cmsui2.R;

public final class ItemMainImgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailHeaderIv;

  private ItemMainImgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detailHeaderIv) {
    this.rootView = rootView;
    this.detailHeaderIv = detailHeaderIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainImgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached. A caller that adds it later supplies the params then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainImgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_imge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainImgeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.detail_header_iv;
      ImageView detailHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (detailHeaderIv == null) {
        break missingId;
      }

      return new ItemMainImgeBinding((ConstraintLayout) rootView, detailHeaderIv);
    }
    // Turns the numeric id into its resource name, so the message shows a package-qualified id
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
