/*
 * Fills the detail binding from an inflated view tree and keeps the included toolbar binding in
 * step with it. Static tables tell mapBindings where each view goes: slot 0 is the root, slot 1
 * the included layout_toolbar, and slots 2 to 10 the id-mapped views. The toolbar is observed
 * field 0, and its changes set dirty bit 0x1, while 0x2 marks a full invalidation. executeBindings
 * clears both bits and then binds the toolbar. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also act on naviBar.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.BR;
import com.zaldanor.android.picturexx.splash.R;

public class ActivityFunBugFactDetailBindingImpl extends ActivityFunBugFactDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits in the slot 0 layout, is named layout_toolbar, goes to slot 1 and uses
        // the base module's layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.zaldanor.base.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_tv, 2);
        sViewsWithIds.put(R.id.vp2, 3);
        sViewsWithIds.put(R.id.dot_ll, 4);
        sViewsWithIds.put(R.id.dot1, 5);
        sViewsWithIds.put(R.id.dot2, 6);
        sViewsWithIds.put(R.id.dot3, 7);
        sViewsWithIds.put(R.id.tv_more, 8);
        sViewsWithIds.put(R.id.chat_tv, 9);
        sViewsWithIds.put(R.id.popular_topic_card_layout, 10);
    }

    public ActivityFunBugFactDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, which is the highest index, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFunBugFactDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table; for example, chat_tv was put at 9, so bindings[9] becomes
        // chatTv. The 1 is the one observed field, naviBar.
        super(bindingComponent, root, 1
            ,(com.zaldanor.widget.GlTextView) bindings[9]
            ,(android.view.View) bindings[5]
            ,(android.view.View) bindings[6]
            ,(android.view.View) bindings[7]
            ,(android.widget.LinearLayout) bindings[4]
            ,(com.zaldanor.base.databinding.LayoutToolbarBinding) bindings[1]
            ,(com.zaldanor.android.picturexx.splash.widget.PopularTopicCardLayout) bindings[10]
            ,(android.widget.LinearLayout) bindings[0]
            ,(com.zaldanor.widget.GlTextView) bindings[2]
            ,(com.zaldanor.widget.GlTextView) bindings[8]
            ,(androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Links naviBar to this binding as its child before invalidateAll below invalidates it
        // too.
        setContainedBinding(this.naviBar);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here; naviBar is invalidated directly on the next line rather
                // than through 0x1.
                mDirtyFlags = 0x2L;
        }
        naviBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts even when this binding's own flags are zero.
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNaviBar((com.zaldanor.base.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaviBar(com.zaldanor.base.databinding.LayoutToolbarBinding NaviBar, int fieldId) {
        // Only BR._all, id 0, marks bit 0x1; any other field id returns false and marks nothing.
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
            mDirtyFlags = 0;
        }
        // The flags are cleared first under the lock, then the toolbar is bound outside it.
        executeBindingsOn(naviBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): naviBar
        flag 1 (0x2L): null
    flag mapping end*/
}
