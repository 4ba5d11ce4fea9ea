/*
 * View binding for item_result_change_hint_view. It holds only its LinearLayout root, with no
 * children looked up by id. inflate builds the view and passes it to bind, which rejects null and
 * casts.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldanor.android.picturexx.recognize.R;

public final class ItemResultChangeHintViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemResultChangeHintViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultChangeHintViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultChangeHintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; with attachToParent true a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.item_result_change_hint_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultChangeHintViewBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time; null becomes a NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a LinearLayout.
    return new ItemResultChangeHintViewBinding((LinearLayout) rootView);
  }
}
