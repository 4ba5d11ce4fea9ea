/*
 * View binding for item_result_change_no_results_found_view. It holds the LinearLayout root, the
 * btnSuggestName Button and the llSuggestNameContainer LinearLayout. inflate creates the layout
 * and passes the root to bind. bind looks up both children in order and returns a holder of final
 * references, or throws naming the first id it cannot find.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.picturexx.recognize.R;

public final class ItemResultChangeNoResultsFoundViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSuggestName;

  /**
   * A child container found by id under the root, which is itself also a LinearLayout.
   */
  @NonNull
  public final LinearLayout llSuggestNameContainer;

  private ItemResultChangeNoResultsFoundViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSuggestName, @NonNull LinearLayout llSuggestNameContainer) {
    this.rootView = rootView;
    this.btnSuggestName = btnSuggestName;
    this.llSuggestNameContainer = llSuggestNameContainer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultChangeNoResultsFoundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultChangeNoResultsFoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches below by hand; attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_result_change_no_results_found_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultChangeNoResultsFoundViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // view that was missing.
    missingId: {
      id = R.id.btn_suggest_name;
      Button btnSuggestName = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggestName == null) {
        break missingId;
      }

      // Checked second, so when both views are missing the message names btn_suggest_name.
      id = R.id.ll_suggest_name_container;
      LinearLayout llSuggestNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestNameContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed in is a LinearLayout.
      return new ItemResultChangeNoResultsFoundViewBinding((LinearLayout) rootView, btnSuggestName,
          llSuggestNameContainer);
    }
    // getResourceName gives the package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
