/*
 * Binds the item_cms_condition layout to typed fields: a LinearLayout root that holds a container
 * and two included sub-layouts. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing view to bind. Both routes end in bind, which looks up each id
 * under the root and wraps each included view in its own binding. It builds the object only after
 * every view is found, so a returned binding never holds a null field.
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

public final class ItemCmsConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Nested binding for the included view at show_more_container. Its inner views are reached
   * through this object, and they are checked when that nested binding is bound.
   */
  @NonNull
  public final ItemCmsLearnMoreMaskBinding showMoreContainer;

  @NonNull
  public final CmsCommonTitleBinding title;

  private ItemCmsConditionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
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
  public static ItemCmsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes have nothing to be resolved against, so
    // the container it is later added to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout attributes are resolved against it.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cms_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsConditionBinding bind(@NonNull View rootView) {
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
      ItemCmsLearnMoreMaskBinding binding_showMoreContainer = ItemCmsLearnMoreMaskBinding.bind(showMoreContainer);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      CmsCommonTitleBinding binding_title = CmsCommonTitleBinding.bind(title);

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ItemCmsConditionBinding((LinearLayout) rootView, llContainer,
          binding_showMoreContainer, binding_title);
    }
    // The lookups run in a fixed order, so when several ids are absent the message names only the
    // first one, for example ll_container ahead of title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
