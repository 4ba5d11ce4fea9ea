/*
 * Gives typed access to the views of the gl_purchase_layout4 layout: a text container, weekly,
 * monthly and yearly rows, and their price labels. Callers either inflate the layout, which then
 * delegates to bind, or hand an already inflated view straight to bind. bind looks up each child
 * by id in a fixed order and builds the holder only when all nine are found; otherwise it throws,
 * naming the first id that was missing.
 */
package com.zaldanor.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldanor.widget.R;

public final class GlPurchaseLayout4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView containerV;

  @NonNull
  public final LinearLayout llMonthly;

  @NonNull
  public final LinearLayout llWeekly;

  @NonNull
  public final LinearLayout llYearly;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvWeeklyPrice;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private GlPurchaseLayout4Binding(@NonNull FrameLayout rootView, @NonNull TextView containerV,
      @NonNull LinearLayout llMonthly, @NonNull LinearLayout llWeekly,
      @NonNull LinearLayout llYearly, @NonNull TextView tvMonthlyPrice, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2, @NonNull TextView tvPrice3, @NonNull TextView tvWeeklyPrice) {
    this.rootView = rootView;
    this.containerV = containerV;
    this.llMonthly = llMonthly;
    this.llWeekly = llWeekly;
    this.llYearly = llYearly;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvWeeklyPrice = tvWeeklyPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlPurchaseLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the new view stays detached, and the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlPurchaseLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root rather than the
    // parent, which bind requires; adding it by hand afterwards means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.gl_purchase_layout4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlPurchaseLayout4Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, with its id in "id".
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the failing one; if
      // ll_weekly is absent, id equals R.id.ll_weekly when control reaches the throw.
      id = R.id.container_v;
      TextView containerV = rootView.findViewById(id);
      if (containerV == null) {
        break missingId;
      }

      id = R.id.ll_monthly;
      LinearLayout llMonthly = rootView.findViewById(id);
      if (llMonthly == null) {
        break missingId;
      }

      id = R.id.ll_weekly;
      LinearLayout llWeekly = rootView.findViewById(id);
      if (llWeekly == null) {
        break missingId;
      }

      id = R.id.ll_yearly;
      LinearLayout llYearly = rootView.findViewById(id);
      if (llYearly == null) {
        break missingId;
      }

      id = R.id.tv_monthly_price;
      TextView tvMonthlyPrice = rootView.findViewById(id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      TextView tvPrice3 = rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_weekly_price;
      TextView tvWeeklyPrice = rootView.findViewById(id);
      if (tvWeeklyPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root view passed to
      // bind throws ClassCastException here.
      return new GlPurchaseLayout4Binding((FrameLayout) rootView, containerV, llMonthly, llWeekly,
          llYearly, tvMonthlyPrice, tvPrice1, tvPrice2, tvPrice3, tvWeeklyPrice);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
