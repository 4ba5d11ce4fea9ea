/*
 * Binds item_cms_cultivars to typed fields: a LinearLayout root with an icon, a title row, an
 * included separator and an InterceptRecycleView. The inflate overloads only create the view tree.
 * bind then resolves the five ids under the root in a fixed order, wrapping the separator's
 * included view in its own binding. It returns a binding only when every lookup succeeds;
 * otherwise it throws, naming the first absent id.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.cms.base.MarkdownTextView;
import com.zaldanor.android.cmsui2.R;
import com.zaldanor.android.cmsui2.widget.InterceptRecycleView;

public final class ItemCmsCultivarsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Nested binding of the included separator layout. Its own views are reached through this object
   * rather than being fields here.
   */
  @NonNull
  public final CmsSeparatorBinding llSeparator;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final InterceptRecycleView rv;

  @NonNull
  public final MarkdownTextView tvTitle;

  private ItemCmsCultivarsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull CmsSeparatorBinding llSeparator,
      @NonNull LinearLayout llTitle, @NonNull InterceptRecycleView rv,
      @NonNull MarkdownTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llSeparator = llSeparator;
    this.llTitle = llTitle;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsCultivarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // applied until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsCultivarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false and is honoured by addView below. A
    // null parent with attachToParent true therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cms_cultivars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsCultivarsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_separator;
      View llSeparator = ViewBindings.findChildViewById(rootView, id);
      if (llSeparator == null) {
        break missingId;
      }
      // Any failure inside CmsSeparatorBinding.bind surfaces at this point, before ll_title, rv
      // and tv_title are looked up.
      CmsSeparatorBinding binding_llSeparator = CmsSeparatorBinding.bind(llSeparator);

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      // rv is found by id like any other child, so the view at this id must be an
      // InterceptRecycleView or the assignment cast fails.
      InterceptRecycleView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarkdownTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCmsCultivarsBinding((LinearLayout) rootView, ivIcon, binding_llSeparator,
          llTitle, rv, tvTitle);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
