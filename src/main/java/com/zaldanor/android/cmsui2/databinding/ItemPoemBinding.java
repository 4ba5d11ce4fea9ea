/*
 * Binds the item_poem layout, a LinearLayout holding a card, an image, a download row, three poem
 * text views and an included title layout. Both inflate overloads end in bind, which looks up
 * seven descendants in field order. The title is found as a plain View and handed to
 * CmsCommonTitleBinding.bind, so layoutTitle holds a nested binding rather than a view.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.cmsui2.R;

public final class ItemPoemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivImg;

  /**
   * A nested binding built from the view found under layout_title. The title's own views are
   * reached through it, not through this class.
   */
  @NonNull
  public final CmsCommonTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final AppCompatTextView tvPoemAuthor;

  @NonNull
  public final AppCompatTextView tvPoemContent;

  @NonNull
  public final AppCompatTextView tvPoemTitle;

  private ItemPoemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivImg, @NonNull CmsCommonTitleBinding layoutTitle,
      @NonNull LinearLayout llDownload, @NonNull AppCompatTextView tvPoemAuthor,
      @NonNull AppCompatTextView tvPoemContent, @NonNull AppCompatTextView tvPoemTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImg = ivImg;
    this.layoutTitle = layoutTitle;
    this.llDownload = llDownload;
    this.tvPoemAuthor = tvPoemAuthor;
    this.tvPoemContent = tvPoemContent;
    this.tvPoemTitle = tvPoemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Looked up as a plain View, since only CmsCommonTitleBinding.bind below works with its
      // type.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception from the nested bind surfaces
      // before ll_download and the poem text views are checked.
      CmsCommonTitleBinding binding_layoutTitle = CmsCommonTitleBinding.bind(layoutTitle);

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.tv_poem_author;
      AppCompatTextView tvPoemAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvPoemAuthor == null) {
        break missingId;
      }

      // Example: if the title and the author are found but tv_poem_content is missing, id holds
      // tv_poem_content when the block breaks, and tv_poem_title is never searched.
      id = R.id.tv_poem_content;
      AppCompatTextView tvPoemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPoemContent == null) {
        break missingId;
      }

      id = R.id.tv_poem_title;
      AppCompatTextView tvPoemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPoemTitle == null) {
        break missingId;
      }

      // The nested binding is passed on, not the raw layout_title view. The root cast requires a
      // LinearLayout.
      return new ItemPoemBinding((LinearLayout) rootView, cardView, ivImg, binding_layoutTitle,
          llDownload, tvPoemAuthor, tvPoemContent, tvPoemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
