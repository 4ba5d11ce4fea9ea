/*
 * View binding for item_line_separator_1_dp_e6e9eb. It holds only the ConstraintLayout root, since
 * no child view is looked up by id. inflate creates the view and passes it to bind, which only
 * rejects null and casts.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldanor.android.picturexx.recognize.R;

public final class ItemLineSeparator1DpE6e9ebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemLineSeparator1DpE6e9ebBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineSeparator1DpE6e9ebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineSeparator1DpE6e9ebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind always gets the layout's own root; attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_line_separator_1_dp_e6e9eb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineSeparator1DpE6e9ebBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop null, so this gives a NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the view passed in is a ConstraintLayout.
    return new ItemLineSeparator1DpE6e9ebBinding((ConstraintLayout) rootView);
  }
}
