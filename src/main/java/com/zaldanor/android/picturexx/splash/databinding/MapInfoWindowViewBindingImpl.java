/*
 * Concrete binding for the map info window layout. It maps five slots, with the root FrameLayout
 * in slot 0 and the four id-bearing views in slots 1 to 4, and includes no other layouts. It
 * observes no fields and declares no variables. A single dirty flag records whether a pass is
 * owed, and executeBindings just clears it.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MapInfoWindowViewBindingImpl extends MapInfoWindowViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.card_container, 1);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.tv_name, 2);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.tv_desc, 3);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.iv_golden_leaf, 4);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public MapInfoWindowViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MapInfoWindowViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange returns false
    // unconditionally.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag is enough, since the layout has no expressions to track separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // The flag starts as all ones and stays set until the first executeBindings clears it.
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
    // Clears the flag and does nothing else, since no view depends on any variable.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id even though nothing is stored.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
