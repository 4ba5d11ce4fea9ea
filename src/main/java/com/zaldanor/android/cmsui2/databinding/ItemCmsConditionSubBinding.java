/*
 * Binds the item_cms_condition_sub layout to typed fields: a ConstraintLayout root that holds two
 * images and two Markdown text views. Both inflate overloads lead into bind. It looks up the four
 * ids beneath the root in turn and calls the private constructor only once all four are found.
 * That makes bind the only way to get an instance, and every public field is non-null on a
 * returned binding.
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

import com.zaldanor.android.cms.base.MarkdownTextView;
import com.zaldanor.android.cmsui2.R;

public final class ItemCmsConditionSubBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so that
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConditionsArrow;

  @NonNull
  public final ImageView ivConditionsIcon;

  @NonNull
  public final MarkdownTextView tvConditionKey;

  @NonNull
  public final MarkdownTextView tvConditionsValue;

  private ItemCmsConditionSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivConditionsArrow, @NonNull ImageView ivConditionsIcon,
      @NonNull MarkdownTextView tvConditionKey, @NonNull MarkdownTextView tvConditionsValue) {
    this.rootView = rootView;
    this.ivConditionsArrow = ivConditionsArrow;
    this.ivConditionsIcon = ivConditionsIcon;
    this.tvConditionKey = tvConditionKey;
    this.tvConditionsValue = tvConditionsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsConditionSubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout_ attributes on the root are not applied; whoever adds
    // the returned root supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsConditionSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView by hand keeps the returned root
    // equal to the inflated view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cms_condition_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsConditionSubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_conditions_arrow;
      // The generic result of findChildViewById is cast when it is assigned. A view of another
      // type at this id therefore fails with ClassCastException rather than taking the null
      // branch.
      ImageView ivConditionsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivConditionsArrow == null) {
        break missingId;
      }

      id = R.id.iv_conditions_icon;
      ImageView ivConditionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivConditionsIcon == null) {
        break missingId;
      }

      id = R.id.tv_condition_key;
      MarkdownTextView tvConditionKey = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionKey == null) {
        break missingId;
      }

      id = R.id.tv_conditions_value;
      MarkdownTextView tvConditionsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionsValue == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when bind is handed a view that is not a
      // ConstraintLayout.
      return new ItemCmsConditionSubBinding((ConstraintLayout) rootView, ivConditionsArrow,
          ivConditionsIcon, tvConditionKey, tvConditionsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only tv_conditions_value is absent, the first three lookups pass and the message
    // ends with id/tv_conditions_value in the package:type/entry form that getResourceName
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
