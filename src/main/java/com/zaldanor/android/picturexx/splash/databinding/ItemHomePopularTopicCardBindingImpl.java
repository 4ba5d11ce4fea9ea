/*
 * Builds the popular topic card binding from an inflated tree. mapBindings fills a three-slot
 * array: the root in slot 0, the image in slot 1 and the title in slot 2. The root is handed to
 * the parent as clHomePopularTopicCard, so this class keeps no root field of its own. It clears
 * that view's tag, registers on the root and schedules a rebind. No variables exist, so each
 * rebind only clears the dirty bit.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHomePopularTopicCardBindingImpl extends ItemHomePopularTopicCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.tv_home_popular_topic_card_image, 1);
    sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.tv_home_popular_topic_card_title, 2);
  }

  public ItemHomePopularTopicCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemHomePopularTopicCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is cast to ConstraintLayout, so the card layout's root must be that type or
    // construction fails.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    // The root's tag is cleared through the parent's field because slot 0 became
    // clHomePopularTopicCard.
    this.clHomePopularTopicCard.setTag(null);
    setRootTag(root);
    // Narrows the all-ones initial flags to 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
