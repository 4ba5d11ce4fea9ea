/*
 * Binds the item_name_card_common_name_ab2_flowlayout layout, whose root is an AppFlowLayout. Both
 * inflate overloads end in bind, which exposes that root twice, through getRoot and through
 * flCommonName, both pointing at one object.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldanor.android.cmsui2.R;
import com.zaldanor.android.cmsui2.widget.AppFlowLayout;

public final class ItemNameCardCommonNameAb2FlowlayoutBinding implements ViewBinding {
  @NonNull
  private final AppFlowLayout rootView;

  @NonNull
  public final AppFlowLayout flCommonName;

  private ItemNameCardCommonNameAb2FlowlayoutBinding(@NonNull AppFlowLayout rootView,
      @NonNull AppFlowLayout flCommonName) {
    this.rootView = rootView;
    this.flCommonName = flCommonName;
  }

  @Override
  @NonNull
  public AppFlowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameCardCommonNameAb2FlowlayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameCardCommonNameAb2FlowlayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params suited to that
    // parent, while attachment is left to the addView call.
    View root = inflater.inflate(R.layout.item_name_card_common_name_ab2_flowlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameCardCommonNameAb2FlowlayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView. A root of another type makes the cast throw
    // ClassCastException, not the missing-view NullPointerException that bindings which search
    // children throw.
    AppFlowLayout flCommonName = (AppFlowLayout) rootView;

    return new ItemNameCardCommonNameAb2FlowlayoutBinding((AppFlowLayout) rootView, flCommonName);
  }
}
