/*
 * Binds the item_new_namecard layout, a LinearLayout holding a custom-name block, an image view
 * and several name text views, one of them a GlTextView. Both inflate overloads end in bind, which
 * looks up seven descendants in a fixed order and stops at the first one that is absent. The root
 * is exposed twice, through getRoot and llRoot, as one object.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.cmsui2.R;
import com.zaldanor.widget.GlTextView;

public final class ItemNewNamecardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final GlTextView tvCommonName;

  @NonNull
  public final AppCompatTextView tvCustomName;

  @NonNull
  public final AppCompatTextView tvCustomNote;

  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final AppCompatTextView tvLatin;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemNewNamecardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCustom,
      @NonNull LinearLayout llRoot, @NonNull GlTextView tvCommonName,
      @NonNull AppCompatTextView tvCustomName, @NonNull AppCompatTextView tvCustomNote,
      @NonNull ImageView tvEdit, @NonNull AppCompatTextView tvLatin,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.llCustom = llCustom;
    this.llRoot = llRoot;
    this.tvCommonName = tvCommonName;
    this.tvCustomName = tvCustomName;
    this.tvCustomNote = tvCustomNote;
    this.tvEdit = tvEdit;
    this.tvLatin = tvLatin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewNamecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params stay unset until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewNamecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_namecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewNamecardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id the exception names. For example, if both ll_custom and
      // tv_name are missing, the message names ll_custom, because the block is left at the first
      // failure.
      id = R.id.ll_custom;
      LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      // The root is taken directly, not searched for, so llRoot needs no id check. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_common_name;
      // findChildViewById returns whatever view carries the id, and the assignment casts it. So a
      // view of another type under tv_common_name throws ClassCastException instead of being
      // reported missing.
      GlTextView tvCommonName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonName == null) {
        break missingId;
      }

      id = R.id.tv_custom_name;
      AppCompatTextView tvCustomName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomName == null) {
        break missingId;
      }

      id = R.id.tv_custom_note;
      AppCompatTextView tvCustomNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomNote == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_latin;
      AppCompatTextView tvLatin = ViewBindings.findChildViewById(rootView, id);
      if (tvLatin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The constructor receives rootView and llRoot as the same LinearLayout, plus the seven
      // looked-up children in field order.
      return new ItemNewNamecardBinding((LinearLayout) rootView, llCustom, llRoot, tvCommonName,
          tvCustomName, tvCustomNote, tvEdit, tvLatin, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
