/*
 * Binds the item_name_card_common_name_ab2 layout, whose root is itself the name text view. With
 * no child to search for, bind only checks for null and casts, so rootView and tvName end up as
 * the same object.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zaldanor.android.cmsui2.R;

public final class ItemNameCardCommonNameAb2Binding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemNameCardCommonNameAb2Binding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameCardCommonNameAb2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameCardCommonNameAb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_name_card_common_name_ab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameCardCommonNameAb2Binding bind(@NonNull View rootView) {
    // The explicit null check is needed because the @NonNull annotation alone does not stop a null
    // argument at runtime. The message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root is not an AppCompatTextView. No id lookup
    // happens, so no missing-view message can come from this bind.
    AppCompatTextView tvName = (AppCompatTextView) rootView;

    return new ItemNameCardCommonNameAb2Binding((AppCompatTextView) rootView, tvName);
  }
}
