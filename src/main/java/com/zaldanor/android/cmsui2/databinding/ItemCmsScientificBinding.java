/*
 * Binds the item_cms_scientific layout, a LinearLayout root with an ll_container LinearLayout and
 * two included layouts, show_more_container and title. Each included layout is wrapped by its own
 * binding's bind. inflate creates the layout, and bind checks all three ids in order, throwing on
 * the first missing one.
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

public final class ItemCmsScientificBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Holds an ItemCmsLearnMoreMaskBinding built from show_more_container, not the raw view. title
   * is held the same way, as a CmsCommonTitleBinding.
   */
  @NonNull
  public final ItemCmsLearnMoreMaskBinding showMoreContainer;

  @NonNull
  public final CmsCommonTitleBinding title;

  private ItemCmsScientificBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull ItemCmsLearnMoreMaskBinding showMoreContainer,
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
  public static ItemCmsScientificBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsScientificBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cms_scientific, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Parent, if given, was used only for layout params during inflation. The root is attached
    // above only when attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static ItemCmsScientificBinding bind(@NonNull View rootView) {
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
      // The nested bind runs before title is looked up, so an exception from it stops bind before
      // title is checked.
      ItemCmsLearnMoreMaskBinding binding_showMoreContainer = ItemCmsLearnMoreMaskBinding.bind(showMoreContainer);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      CmsCommonTitleBinding binding_title = CmsCommonTitleBinding.bind(title);

      return new ItemCmsScientificBinding((LinearLayout) rootView, llContainer,
          binding_showMoreContainer, binding_title);
    }
    // id is left at whichever of ll_container, show_more_container or title failed, and its
    // resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
