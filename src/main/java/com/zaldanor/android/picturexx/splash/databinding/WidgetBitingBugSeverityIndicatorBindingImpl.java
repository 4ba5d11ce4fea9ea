/*
 * Concrete binding for the severity indicator layout. It maps four slots, with the root
 * LinearLayout in slot 0 and the low, middle and high images in slots 1 to 3, and no includes.
 * Nothing is observed and no variables exist, so a binding pass just clears the single dirty flag.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WidgetBitingBugSeverityIndicatorBindingImpl extends WidgetBitingBugSeverityIndicatorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The slot order follows the layout (low 1, middle 2, high 3), which differs from the field
    // order in the parent.
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.iv_severity_indicator_low, 1);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.iv_severity_indicator_middle, 2);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.iv_severity_indicator_high, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public WidgetBitingBugSeverityIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root and the three images.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private WidgetBitingBugSeverityIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parameters are high, low, middle, so they read slots 3, 1 and 2 in that order; mixing
    // these up would swap two ImageViews without any cast error.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Requests a full rebind, although a pass has nothing to compute.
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
    // The local field count is 0, so there are no observed objects to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flag, so hasPendingBindings reports false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id, storing nothing.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
