/*
 * Concrete binding for the map marker layout. It maps seven slots, with the root FrameLayout in
 * slot 0 and six id-bearing views in slots 1 to 6, and no includes. The layout has no observed
 * fields and no variables, so its dirty flag only records that a pass is owed. executeBindings
 * merely clears that flag.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MapMarkerViewBindingImpl extends MapMarkerViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The slot numbers follow the order of the views in the layout, not the field names; the
    // constructor below depends on them.
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.item_view_sel, 1);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.iv_item_flower_sel, 2);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.item_view, 3);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.iv_item_flower, 4);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.distribution_count, 5);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.text_distribution_count, 6);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public MapMarkerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MapMarkerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts map slots to alphabetical parameters, e.g. distributionCount comes from slot 5,
    // itemView from slot 3 and itemViewSel from slot 1; reordering either list silently swaps
    // views of the same type.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.FrameLayout) bindings[3]
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[6]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single flag, set whenever a full rebind is requested.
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
    // Nothing is observed (local field count 0), so every change notification is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag; no view content is set here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id without storing a value.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
