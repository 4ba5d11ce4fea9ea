/*
 * Binds the views of the item_cms_health layout. The inflate methods create the layout and hand
 * its root to bind. bind finds each of twelve required children by id and passes them, with the
 * root cast to LinearLayout, to the private constructor. The separator child is wrapped in its own
 * CmsSeparatorBinding instead of being kept as a raw view. If any required id is absent, bind
 * throws instead of returning a partial binding, so every public field is non-null once an
 * instance exists.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.android.cmsui2.R;

public final class ItemCmsHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDiagnoseContainer;

  @NonNull
  public final CmsSeparatorBinding cvCmsSeparator;

  @NonNull
  public final ImageView ivStateImage;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Typed as plain View, so bind accepts any view class under tv_label_anchor.
   */
  @NonNull
  public final View tvLabelAnchor;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vAdd;

  /**
   * Only bind calls this, and only after every argument has passed its null check. Each field is
   * assigned once here and is final afterwards.
   */
  private ItemCmsHealthBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDiagnoseContainer, @NonNull CmsSeparatorBinding cvCmsSeparator,
      @NonNull ImageView ivStateImage, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llTitle, @NonNull TextView tvCheck, @NonNull TextView tvContent,
      @NonNull TextView tvHeaderTitle, @NonNull View tvLabelAnchor, @NonNull TextView tvState,
      @NonNull TextView tvTitle, @NonNull View vAdd) {
    this.rootView = rootView;
    this.clDiagnoseContainer = clDiagnoseContainer;
    this.cvCmsSeparator = cvCmsSeparator;
    this.ivStateImage = ivStateImage;
    this.llCheck = llCheck;
    this.llTitle = llTitle;
    this.tvCheck = tvCheck;
    this.tvContent = tvContent;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvLabelAnchor = tvLabelAnchor;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.vAdd = vAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With a null parent, the root's layout_ attributes in
   * the XML get no LayoutParams built for them.
   */
  @NonNull
  public static ItemCmsHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the root itself is returned. Passing parent
    // still lets the inflater build layout params for the root, and attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.item_cms_health, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in field order and stops at the first one absent, so views further down are
   * not looked up.
   */
  @NonNull
  public static ItemCmsHealthBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break straight to the error path while id still
    // holds the id that failed.
    missingId: {
      id = R.id.cl_diagnose_container;
      ConstraintLayout clDiagnoseContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDiagnoseContainer == null) {
        break missingId;
      }

      id = R.id.cv_cms_separator;
      View cvCmsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cvCmsSeparator == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never gets a null view. Anything it
      // throws propagates out of this bind before the later ids are checked.
      CmsSeparatorBinding binding_cvCmsSeparator = CmsSeparatorBinding.bind(cvCmsSeparator);

      id = R.id.iv_state_image;
      ImageView ivStateImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStateImage == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_anchor;
      View tvLabelAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAnchor == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_add;
      View vAdd = ViewBindings.findChildViewById(rootView, id);
      if (vAdd == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ItemCmsHealthBinding((LinearLayout) rootView, clDiagnoseContainer,
          binding_cvCmsSeparator, ivStateImage, llCheck, llTitle, tvCheck, tvContent,
          tvHeaderTitle, tvLabelAnchor, tvState, tvTitle, vAdd);
    }
    // Example: if tv_state is absent, the break leaves id equal to R.id.tv_state. getResourceName
    // then turns it into the full package:id/tv_state style name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the raw int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
