/*
 * Binds item_cms_faq_sub to typed fields: a LinearLayout root holding a title row, an arrow, two
 * content containers, a FrameLayout and two text views. bind takes the root itself as
 * llFaqSubRoot. It then resolves seven ids below the root in a fixed order and calls the private
 * constructor only after all seven are found. This layout has no included sub-layouts, so every
 * public field is a plain view and no nested binding can fail part-way.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.cms.base.MarkdownTextView;
import com.zaldanor.android.cmsui2.R;

public final class ItemCmsFaqSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMedicinal;

  @NonNull
  public final ImageView ivFaqArrow;

  @NonNull
  public final LinearLayout llFaqContent;

  @NonNull
  public final LinearLayout llFaqContentSub;

  /**
   * Same object as rootView, so llFaqSubRoot and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout llFaqSubRoot;

  @NonNull
  public final LinearLayout llFaqTitle;

  /**
   * Declared as a plain TextView, so the view at tv_faq_more only needs to be a TextView or one of
   * its subclasses to pass the cast in bind.
   */
  @NonNull
  public final TextView tvFaqMore;

  @NonNull
  public final MarkdownTextView tvFaqTitle;

  /**
   * Receives rootView and llFaqSubRoot as separate arguments, although bind passes the same view
   * for both.
   */
  private ItemCmsFaqSubBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMedicinal,
      @NonNull ImageView ivFaqArrow, @NonNull LinearLayout llFaqContent,
      @NonNull LinearLayout llFaqContentSub, @NonNull LinearLayout llFaqSubRoot,
      @NonNull LinearLayout llFaqTitle, @NonNull TextView tvFaqMore,
      @NonNull MarkdownTextView tvFaqTitle) {
    this.rootView = rootView;
    this.flMedicinal = flMedicinal;
    this.ivFaqArrow = ivFaqArrow;
    this.llFaqContent = llFaqContent;
    this.llFaqContentSub = llFaqContentSub;
    this.llFaqSubRoot = llFaqSubRoot;
    this.llFaqTitle = llFaqTitle;
    this.tvFaqMore = tvFaqMore;
    this.tvFaqTitle = tvFaqTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsFaqSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied; the container it ends up
    // in supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsFaqSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_cms_faq_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsFaqSubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    LinearLayout llFaqSubRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.fl_medicinal;
      // Each generic lookup result is cast when it is assigned, so a view of the wrong type at an
      // id throws ClassCastException instead of taking the null branch.
      FrameLayout flMedicinal = ViewBindings.findChildViewById(rootView, id);
      if (flMedicinal == null) {
        break missingId;
      }

      id = R.id.iv_faq_arrow;
      ImageView ivFaqArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFaqArrow == null) {
        break missingId;
      }

      id = R.id.ll_faq_content;
      LinearLayout llFaqContent = ViewBindings.findChildViewById(rootView, id);
      if (llFaqContent == null) {
        break missingId;
      }

      id = R.id.ll_faq_content_sub;
      LinearLayout llFaqContentSub = ViewBindings.findChildViewById(rootView, id);
      if (llFaqContentSub == null) {
        break missingId;
      }

      id = R.id.ll_faq_title;
      LinearLayout llFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (llFaqTitle == null) {
        break missingId;
      }

      id = R.id.tv_faq_more;
      TextView tvFaqMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqMore == null) {
        break missingId;
      }

      id = R.id.tv_faq_title;
      MarkdownTextView tvFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitle == null) {
        break missingId;
      }

      // Both the cast of rootView and llFaqSubRoot refer to the same root view.
      return new ItemCmsFaqSubBinding((LinearLayout) rootView, flMedicinal, ivFaqArrow,
          llFaqContent, llFaqContentSub, llFaqSubRoot, llFaqTitle, tvFaqMore, tvFaqTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_faq_more and tv_faq_title are both absent, the loop of checks stops at
    // tv_faq_more, and only that id appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
