/*
 * Binds the item_confuse_card layout, a LinearLayout root holding one required TextView. inflate
 * creates and optionally attaches the tree. bind casts the root, finds tv_content among its
 * descendants and stores both. llConfuseCard and getRoot refer to the same root object, since bind
 * assigns the one cast view to both.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.cmsui2.R;

public final class ItemConfuseCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llConfuseCard;

  @NonNull
  public final TextView tvContent;

  private ItemConfuseCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConfuseCard, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llConfuseCard = llConfuseCard;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfuseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfuseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up the parent's LayoutParams
    // without being added; addView below does the adding.
    View root = inflater.inflate(R.layout.item_confuse_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfuseCardBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      LinearLayout llConfuseCard = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemConfuseCardBinding((LinearLayout) rootView, llConfuseCard, tvContent);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource
    // name, so the NullPointerException message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
