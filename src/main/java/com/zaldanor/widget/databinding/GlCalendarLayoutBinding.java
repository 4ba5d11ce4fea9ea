/*
 * Exposes the title text view and the ViewPager2 of the gl_calendar_layout layout as final fields.
 * Both inflate overloads inflate the layout without attaching, optionally add it to the parent,
 * and pass the root to bind. bind finds title_tv then vp2, throwing with the missing ID's resource
 * name, and only then builds the binding.
 */
package com.zaldanor.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldanor.widget.R;

public final class GlCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager2 vp2;

  private GlCalendarLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than the parent, so bind searches
    // only within this layout.
    View root = inflater.inflate(R.layout.gl_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlCalendarLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      // Reaching this line means both views exist; the cast to LinearLayout can still throw
      // ClassCastException for another root type.
      return new GlCalendarLayoutBinding((LinearLayout) rootView, titleTv, vp2);
    }
    // id is the last value assigned before the break, for example R.id.vp2 when only the pager is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
