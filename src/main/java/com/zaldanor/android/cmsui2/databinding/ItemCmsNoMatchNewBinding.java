/*
 * Binds the item_cms_no_match_new layout. inflate creates it and passes the root to bind, which
 * checks eight required children and builds the instance from them and the root cast to
 * LinearLayout. The first child, cv_cms_separator, is not stored as a view but wrapped by
 * CmsSeparatorBinding.bind, so callers reach its contents through that nested binding. The
 * remaining children are two LinearLayouts and five TextViews under the similar and change-result
 * ids.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.cmsui2.R;

public final class ItemCmsNoMatchNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the cv_cms_separator child, set once by the constructor like every
   * other field.
   */
  @NonNull
  public final CmsSeparatorBinding cvCmsSeparator;

  @NonNull
  public final LinearLayout llSimilar;

  @NonNull
  public final LinearLayout llSimilarImage;

  @NonNull
  public final TextView tvChangeResult;

  @NonNull
  public final TextView tvChangeResultContent;

  @NonNull
  public final TextView tvChangeResultTitle;

  @NonNull
  public final TextView tvSimilarTip;

  @NonNull
  public final TextView tvSimilarTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed its null
   * check first.
   */
  private ItemCmsNoMatchNewBinding(@NonNull LinearLayout rootView,
      @NonNull CmsSeparatorBinding cvCmsSeparator, @NonNull LinearLayout llSimilar,
      @NonNull LinearLayout llSimilarImage, @NonNull TextView tvChangeResult,
      @NonNull TextView tvChangeResultContent, @NonNull TextView tvChangeResultTitle,
      @NonNull TextView tvSimilarTip, @NonNull TextView tvSimilarTitle) {
    this.rootView = rootView;
    this.cvCmsSeparator = cvCmsSeparator;
    this.llSimilar = llSimilar;
    this.llSimilarImage = llSimilarImage;
    this.tvChangeResult = tvChangeResult;
    this.tvChangeResultContent = tvChangeResultContent;
    this.tvChangeResultTitle = tvChangeResultTitle;
    this.tvSimilarTip = tvSimilarTip;
    this.tvSimilarTitle = tvSimilarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsNoMatchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent, the root's layout_ XML
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsNoMatchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params. attachToRoot
    // stays false, and the flag is honored by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cms_no_match_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsNoMatchNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_cms_separator;
      View cvCmsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cvCmsSeparator == null) {
        break missingId;
      }
      // Runs after the null check. Anything the nested bind throws propagates from this bind
      // before the later ids are looked up.
      CmsSeparatorBinding binding_cvCmsSeparator = CmsSeparatorBinding.bind(cvCmsSeparator);

      id = R.id.ll_similar;
      LinearLayout llSimilar = ViewBindings.findChildViewById(rootView, id);
      if (llSimilar == null) {
        break missingId;
      }

      id = R.id.ll_similar_image;
      LinearLayout llSimilarImage = ViewBindings.findChildViewById(rootView, id);
      if (llSimilarImage == null) {
        break missingId;
      }

      id = R.id.tv_change_result;
      TextView tvChangeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeResult == null) {
        break missingId;
      }

      id = R.id.tv_change_result_content;
      TextView tvChangeResultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeResultContent == null) {
        break missingId;
      }

      id = R.id.tv_change_result_title;
      TextView tvChangeResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_similar_tip;
      TextView tvSimilarTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarTip == null) {
        break missingId;
      }

      id = R.id.tv_similar_title;
      TextView tvSimilarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarTitle == null) {
        break missingId;
      }

      return new ItemCmsNoMatchNewBinding((LinearLayout) rootView, binding_cvCmsSeparator,
          llSimilar, llSimilarImage, tvChangeResult, tvChangeResultContent, tvChangeResultTitle,
          tvSimilarTip, tvSimilarTitle);
    }
    // Example: with ll_similar_image absent, the separator and ll_similar pass and the break
    // leaves id at R.id.ll_similar_image. Its resource name then ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
