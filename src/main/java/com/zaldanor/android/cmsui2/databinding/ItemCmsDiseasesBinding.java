/*
 * Binds item_cms_diseases to typed fields: a LinearLayout root with an arrow image, an included
 * title and a Markdown content view. bind first takes the root itself as llDiseaseRoot. It then
 * resolves the other three ids below the root in order, wrapping the included title in its own
 * binding. The result is constructed only after every lookup succeeds.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.cms.base.MarkdownTextView;
import com.zaldanor.android.cmsui2.R;

public final class ItemCmsDiseasesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDiseasesArrow;

  /**
   * Same object as rootView, so llDiseaseRoot and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout llDiseaseRoot;

  @NonNull
  public final CmsCommonTitleBinding title;

  @NonNull
  public final MarkdownTextView tvDiseasesContent;

  private ItemCmsDiseasesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDiseasesArrow, @NonNull LinearLayout llDiseaseRoot,
      @NonNull CmsCommonTitleBinding title, @NonNull MarkdownTextView tvDiseasesContent) {
    this.rootView = rootView;
    this.ivDiseasesArrow = ivDiseasesArrow;
    this.llDiseaseRoot = llDiseaseRoot;
    this.title = title;
    this.tvDiseasesContent = tvDiseasesContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsDiseasesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not applied; the container it is added to
    // supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsDiseasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to resolve layout params. When attachToParent is true, parent must
    // be non-null, because it is attached by addView below.
    View root = inflater.inflate(R.layout.item_cms_diseases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsDiseasesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    LinearLayout llDiseaseRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_diseases_arrow;
      ImageView ivDiseasesArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDiseasesArrow == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title view is wrapped here, and any failure inside CmsCommonTitleBinding.bind
      // occurs before tv_diseases_content is checked.
      CmsCommonTitleBinding binding_title = CmsCommonTitleBinding.bind(title);

      id = R.id.tv_diseases_content;
      MarkdownTextView tvDiseasesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseasesContent == null) {
        break missingId;
      }

      return new ItemCmsDiseasesBinding((LinearLayout) rootView, ivDiseasesArrow, llDiseaseRoot,
          binding_title, tvDiseasesContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only tv_diseases_content is absent, the arrow and title lookups pass and the
    // message ends with id/tv_diseases_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
