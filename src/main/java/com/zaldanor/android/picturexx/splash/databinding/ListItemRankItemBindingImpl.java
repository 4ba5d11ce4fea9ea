/*
 * Concrete binding for the rank item layout. The static tables tell mapBindings where each view
 * lands in a seven-slot array: slot 0 is the root RelativeLayout, slot 1 the included portrait
 * layout, and slots 2 to 6 the views that carry ids. The constructor casts those slots into the
 * parent's fields, links icAvatar as a contained binding and marks everything dirty. Dirty state
 * lives in mDirtyFlags under this object's monitor. The layout has no variables, so a binding pass
 * only clears the flags and lets the avatar binding run its own pass.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.BR;

public class ListItemRankItemBindingImpl extends ListItemRankItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots in all; the include hangs off slot 0, the root, and its binding is placed in
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"layout_vip_portrait"},
        new int[] {1},
        new int[] {com.zaldanor.android.picturexx.splash.R.layout.layout_vip_portrait});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a fixed slot that the private constructor reads back by number, so changing
    // a slot here means changing the matching cast, e.g. tv_order sits in slot 2 and becomes
    // tvOrder.
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.tv_order, 2);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.iv_order_icon, 3);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.tv_desc, 4);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.iv_golden_leaf, 5);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.tv_username, 6);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  public ListItemRankItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ListItemRankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The literal 1 is the local field count: a single observed field, index 0, for the avatar
    // binding, matching the only case in onFieldChange.
    super(bindingComponent, root, 1
      , (com.zaldanor.android.picturexx.splash.databinding.LayoutVipPortraitBinding) bindings[1]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[6]
      );
    // Links the avatar binding to this one as its container.
    setContainedBinding(this.icAvatar);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the plain tag on the root view now that the views have been mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the whole layout dirty, so a first binding pass is scheduled before anything is drawn.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1, the whole-layout flag; flag 0 is raised only by avatar changes in
        // onChangeIcAvatar.
        mDirtyFlags = 0x2L;
    }
    // The nested binding keeps separate flags, so it has to be invalidated on its own.
    icAvatar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work inside the avatar counts as pending here too, even when this binding's own
    // flags are clear.
    if (icAvatar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes the same lifecycle as its container.
    icAvatar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the avatar, is observed; any other id returns false, so no rebind is
    // requested.
    switch (localFieldId) {
      case 0 :
        return onChangeIcAvatar((com.zaldanor.android.picturexx.splash.databinding.LayoutVipPortraitBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIcAvatar(com.zaldanor.android.picturexx.splash.databinding.LayoutVipPortraitBinding IcAvatar, int fieldId) {
    // Only a whole-object change sets flag 0; any specific field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is computed from the flags because no expressions read them; clearing them first
      // keeps hasPendingBindings false once the pass has run.
      mDirtyFlags = 0;
    }
    executeBindingsOn(icAvatar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id, but no field stores a variable, so the value is dropped.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): icAvatar
      flag 1 (0x2L): null
    flag mapping end*/
}
