/*
 * Concrete binding for the rating request dialog; it finds five views and binds no expressions.
 * mapBindings returns five slots, with 0 the root LinearLayout and 1 to 4 the text views. The
 * constructor reorders these slots to fit the parent's parameter list. A single dirty bit marks a
 * pending rebind from invalidateAll until executeBindings clears it.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogRequestRatingBindingImpl extends DialogRequestRatingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots: 1 request content, 2 five stars, 3 some advice, 4 cancel. The constructor reads them
    // as 4, 2, 1, 3 to fit the parent's order.
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.tv_request_content, 1);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.tv_five_stars, 2);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.tv_some_advice, 3);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.tv_cancel, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public DialogRequestRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogRequestRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so the parent watches no observable.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the tag used during mapping; setRootTag then keeps this binding on root for later
    // bind lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones start value with 0x1, the only bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist in this layout; any id is accepted and ignored.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
