/*
 * Binds item_cms_faq to typed fields: a LinearLayout root with a container and two included
 * sub-layouts, show_more_container and title. bind resolves the three ids under the root in order
 * and wraps the two included views in their own bindings. It builds the object only when every
 * lookup succeeds, and both inflate overloads end in it.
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

public final class ItemCmsFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Nested binding for the included view at show_more_container; its own views are reached through
   * it.
   */
  @NonNull
  public final ItemCmsLearnMoreMaskBinding showMoreContainer;

  @NonNull
  public final CmsCommonTitleBinding title;

  private ItemCmsFaqBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull ItemCmsLearnMoreMaskBinding showMoreContainer,
      @NonNull CmsCommonTitleBinding title) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.showMoreContainer = showMoreContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does when asked. A null parent together
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cms_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsFaqBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.show_more_container;
      View showMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (showMoreContainer == null) {
        break missingId;
      }
      // The included view is bound at once, so a failure inside it surfaces before title is looked
      // up.
      ItemCmsLearnMoreMaskBinding binding_showMoreContainer = ItemCmsLearnMoreMaskBinding.bind(showMoreContainer);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      CmsCommonTitleBinding binding_title = CmsCommonTitleBinding.bind(title);

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemCmsFaqBinding((LinearLayout) rootView, llContainer, binding_showMoreContainer,
          binding_title);
    }
    // Only the first absent id in lookup order is reported, for example ll_container if both it
    // and title are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
