/*
 * Binds item_cms_features to typed fields: a LinearLayout root with a container and three included
 * sub-layouts, namely a separator, show_more_container and title. bind resolves the four ids under
 * the root in order and wraps each included view in its own binding. Only when every lookup
 * succeeds does it call the private constructor, and both inflate overloads end in bind.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.cmsui2.R;

public final class ItemCmsFeaturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Nested binding for the included separator layout; its own children are reached through it.
   */
  @NonNull
  public final CmsSeparatorBinding llSeparator;

  @NonNull
  public final ItemCmsLearnMoreMaskBinding showMoreContainer;

  @NonNull
  public final CmsCommonTitleBinding title;

  private ItemCmsFeaturesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull CmsSeparatorBinding llSeparator,
      @NonNull ItemCmsLearnMoreMaskBinding showMoreContainer,
      @NonNull CmsCommonTitleBinding title) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llSeparator = llSeparator;
    this.showMoreContainer = showMoreContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cms_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsFeaturesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_separator;
      View llSeparator = ViewBindings.findChildViewById(rootView, id);
      if (llSeparator == null) {
        break missingId;
      }
      // The nested bind runs before show_more_container is looked up, so a failure inside the
      // separator layout surfaces first.
      CmsSeparatorBinding binding_llSeparator = CmsSeparatorBinding.bind(llSeparator);

      id = R.id.show_more_container;
      View showMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (showMoreContainer == null) {
        break missingId;
      }
      // Same pattern as above: the included view is checked immediately, before title is looked
      // up.
      ItemCmsLearnMoreMaskBinding binding_showMoreContainer = ItemCmsLearnMoreMaskBinding.bind(showMoreContainer);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      CmsCommonTitleBinding binding_title = CmsCommonTitleBinding.bind(title);

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemCmsFeaturesBinding((LinearLayout) rootView, llContainer, binding_llSeparator,
          binding_showMoreContainer, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with only title absent, the first three lookups and both nested binds pass, and the
    // message ends with id/title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
