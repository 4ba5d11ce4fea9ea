/*
 * Inflates or wraps the gl_purchase_layout10 layout and resolves sixteen child views from it into
 * final fields, so callers get typed references instead of repeated lookups. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and builds an instance
 * only when every lookup succeeds. The root must be a LinearLayout. An instance holds only the
 * views captured at bind time, so a tree inflated again needs a new binding.
 */
package com.zaldanor.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldanor.widget.GlTextView;
import com.zaldanor.widget.R;

public final class GlPurchaseLayout10Binding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, stored after the cast. It is private, so callers
   * reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlTextView billedMonthly;

  @NonNull
  public final GlTextView billedWeek;

  @NonNull
  public final CardView ll7DayFree;

  @NonNull
  public final ConstraintLayout ll7DayFreeBg;

  @NonNull
  public final CardView llMonthly;

  @NonNull
  public final ConstraintLayout llMonthlyBg;

  @NonNull
  public final CardView llWeekly;

  @NonNull
  public final ConstraintLayout llWeeklyBg;

  @NonNull
  public final GlTextView monthlyTitle;

  @NonNull
  public final GlTextView tv7DayFreeTrial;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final GlTextView tvSpecialOffer;

  @NonNull
  public final TextView tvThenYearPrice;

  @NonNull
  public final TextView tvWeeklyPrice;

  @NonNull
  public final GlTextView weeklyTitle;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check before it is assigned.
   */
  private GlPurchaseLayout10Binding(@NonNull LinearLayout rootView,
      @NonNull GlTextView billedMonthly, @NonNull GlTextView billedWeek,
      @NonNull CardView ll7DayFree, @NonNull ConstraintLayout ll7DayFreeBg,
      @NonNull CardView llMonthly, @NonNull ConstraintLayout llMonthlyBg,
      @NonNull CardView llWeekly, @NonNull ConstraintLayout llWeeklyBg,
      @NonNull GlTextView monthlyTitle, @NonNull GlTextView tv7DayFreeTrial,
      @NonNull TextView tvContinue, @NonNull TextView tvMonthlyPrice,
      @NonNull GlTextView tvSpecialOffer, @NonNull TextView tvThenYearPrice,
      @NonNull TextView tvWeeklyPrice, @NonNull GlTextView weeklyTitle) {
    this.rootView = rootView;
    this.billedMonthly = billedMonthly;
    this.billedWeek = billedWeek;
    this.ll7DayFree = ll7DayFree;
    this.ll7DayFreeBg = ll7DayFreeBg;
    this.llMonthly = llMonthly;
    this.llMonthlyBg = llMonthlyBg;
    this.llWeekly = llWeekly;
    this.llWeeklyBg = llWeeklyBg;
    this.monthlyTitle = monthlyTitle;
    this.tv7DayFreeTrial = tv7DayFreeTrial;
    this.tvContinue = tvContinue;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvSpecialOffer = tvSpecialOffer;
    this.tvThenYearPrice = tvThenYearPrice;
    this.tvWeeklyPrice = tvWeeklyPrice;
    this.weeklyTitle = weeklyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root tag's layout params are not resolved against any
   * container, and the caller must add the returned root to a parent itself.
   */
  @NonNull
  public static GlPurchaseLayout10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlPurchaseLayout10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment. A given parent still supplies layout params, and the
    // call returns the inflated root rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.gl_purchase_layout10, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so each id may sit at any depth, and
   * the first match found is taken.
   */
  @NonNull
  public static GlPurchaseLayout10Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call. Control
    // falls through to the error path with id still holding the id that failed.
    missingId: {
      id = R.id.billed_monthly;
      // The generic findViewById result is cast to the declared type, so a view with this id but
      // another class throws ClassCastException rather than reaching the null check.
      GlTextView billedMonthly = rootView.findViewById(id);
      if (billedMonthly == null) {
        break missingId;
      }

      id = R.id.billed_week;
      GlTextView billedWeek = rootView.findViewById(id);
      if (billedWeek == null) {
        break missingId;
      }

      id = R.id.ll_7_day_free;
      CardView ll7DayFree = rootView.findViewById(id);
      if (ll7DayFree == null) {
        break missingId;
      }

      id = R.id.ll_7_day_free_bg;
      ConstraintLayout ll7DayFreeBg = rootView.findViewById(id);
      if (ll7DayFreeBg == null) {
        break missingId;
      }

      id = R.id.ll_monthly;
      CardView llMonthly = rootView.findViewById(id);
      if (llMonthly == null) {
        break missingId;
      }

      id = R.id.ll_monthly_bg;
      ConstraintLayout llMonthlyBg = rootView.findViewById(id);
      if (llMonthlyBg == null) {
        break missingId;
      }

      id = R.id.ll_weekly;
      CardView llWeekly = rootView.findViewById(id);
      if (llWeekly == null) {
        break missingId;
      }

      id = R.id.ll_weekly_bg;
      ConstraintLayout llWeeklyBg = rootView.findViewById(id);
      if (llWeeklyBg == null) {
        break missingId;
      }

      id = R.id.monthly_title;
      GlTextView monthlyTitle = rootView.findViewById(id);
      if (monthlyTitle == null) {
        break missingId;
      }

      id = R.id.tv_7_day_free_trial;
      GlTextView tv7DayFreeTrial = rootView.findViewById(id);
      if (tv7DayFreeTrial == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_monthly_price;
      TextView tvMonthlyPrice = rootView.findViewById(id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_special_offer;
      GlTextView tvSpecialOffer = rootView.findViewById(id);
      if (tvSpecialOffer == null) {
        break missingId;
      }

      id = R.id.tv_then_year_price;
      TextView tvThenYearPrice = rootView.findViewById(id);
      if (tvThenYearPrice == null) {
        break missingId;
      }

      id = R.id.tv_weekly_price;
      TextView tvWeeklyPrice = rootView.findViewById(id);
      if (tvWeeklyPrice == null) {
        break missingId;
      }

      id = R.id.weekly_title;
      GlTextView weeklyTitle = rootView.findViewById(id);
      if (weeklyTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new GlPurchaseLayout10Binding((LinearLayout) rootView, billedMonthly, billedWeek,
          ll7DayFree, ll7DayFreeBg, llMonthly, llMonthlyBg, llWeekly, llWeeklyBg, monthlyTitle,
          tv7DayFreeTrial, tvContinue, tvMonthlyPrice, tvSpecialOffer, tvThenYearPrice,
          tvWeeklyPrice, weeklyTitle);
    }
    // Example: if the first ten lookups succeed and tv_continue is absent, id equals
    // R.id.tv_continue here, and the name resolves to a string of the form package:id/tv_continue.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
