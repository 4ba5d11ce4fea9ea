/*
 * Declares the typed binding for the comment input dialog layout: one final field per view with an
 * id in that layout, plus a bindable ViewModel slot. Each static inflate and bind factory ends in
 * a ViewDataBinding call keyed by R.layout.dialog_comment_input, and the overloads without a
 * component pass the default component from DataBindingUtil. Concrete subclasses supply
 * setViewModel and the work of refreshing the views.
 */
package com.zaldanor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.base.R;
import com.zaldanor.base.dialog.CommentInputDialog;

/**
 * Views are passed in through the constructor and never reassigned, so each field points at the
 * same view for the life of the binding.
 */
public abstract class DialogCommentInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final FrameLayout btnGallery;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final LinearLayout paneCommentInput;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by a subclass's setViewModel; until then it is null.
   */
  @Bindable
  protected CommentInputDialog.ViewModel mViewModel;

  protected DialogCommentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, FrameLayout btnGallery, TextView btnSend, EditText editComment,
      LinearLayout paneCommentInput, TextView tvTextNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnGallery = btnGallery;
    this.btnSend = btnSend;
    this.editComment = editComment;
    this.paneCommentInput = paneCommentInput;
    this.tvTextNum = tvTextNum;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the model in mViewModel so that getViewModel returns it, and must
   * schedule a rebind so the views reflect the new model.
   */
  public abstract void setViewModel(@Nullable CommentInputDialog.ViewModel viewModel);

  @Nullable
  public CommentInputDialog.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters for
    // the inflated root view, following LayoutInflater rules.
    return ViewDataBinding.<DialogCommentInputBinding>inflateInternal(inflater, R.layout.dialog_comment_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means layout_ attributes on the layout's top view get no parent LayoutParams.
    return ViewDataBinding.<DialogCommentInputBinding>inflateInternal(inflater, R.layout.dialog_comment_input, null, false, component);
  }

  @NonNull
  public static DialogCommentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_comment_input; the result of the generic bind is cast to
    // this type.
    return (DialogCommentInputBinding)bind(component, view, R.layout.dialog_comment_input);
  }
}
