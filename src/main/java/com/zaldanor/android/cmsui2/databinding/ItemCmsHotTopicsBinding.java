/*
 * Binds the item_cms_hot_topics layout, whose ConstraintLayout root must hold an
 * InterceptRecycleView under rv and a TextView under tv_mask. inflate creates the layout, and bind
 * checks both ids before building the instance.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.cmsui2.R;
import com.zaldanor.android.cmsui2.widget.InterceptRecycleView;

public final class ItemCmsHotTopicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InterceptRecycleView rv;

  @NonNull
  public final TextView tvMask;

  private ItemCmsHotTopicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull InterceptRecycleView rv, @NonNull TextView tvMask) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvMask = tvMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsHotTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsHotTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned, while parent is still passed so layout
    // params can come from it. attachToParent then adds the root, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_cms_hot_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsHotTopicsBinding bind(@NonNull View rootView) {
    int id;
    // rv is checked before tv_mask, so when both are absent the error names rv.
    missingId: {
      id = R.id.rv;
      InterceptRecycleView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      return new ItemCmsHotTopicsBinding((ConstraintLayout) rootView, rv, tvMask);
    }
    // id still holds whichever lookup failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
