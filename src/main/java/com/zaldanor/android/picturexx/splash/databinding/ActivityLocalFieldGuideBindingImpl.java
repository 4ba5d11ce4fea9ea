/*
 * Concrete binding for the local field guide layout. It locates three views, keeps the included
 * toolbar binding in step with itself, and tracks pending work in a two-bit dirty mask. The
 * constructor maps the hierarchy into a three-slot array, hands the slots to the parent, then
 * marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on naviBar. A change reported by naviBar sets bit 0x1.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLocalFieldGuideBindingImpl extends ActivityLocalFieldGuideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the three binding slots. The toolbar include sits inside the view in slot 0,
        // and its binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.zaldanor.base.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2, the fragment container, is located by its view id rather than as an include.
        sViewsWithIds.put(com.zaldanor.android.picturexx.splash.R.id.fragment_container_view, 2);
    }

    public ActivityLocalFieldGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three: index 0 is the root LinearLayout, 1 the toolbar
        // binding and 2 the fragment container, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLocalFieldGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: naviBar is watched as local field 0, which is the id
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.zaldanor.base.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // this.root is the LinearLayout field, because the parameter root shadows it. Clearing its
        // tag removes the tag used during mapping, and setRootTag then stores this binding on the
        // passed view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit not tied to naviBar, and replaces any bits already
                // set. naviBar is invalidated separately on the next line.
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
        // Pending work in the toolbar also counts as pending here, so a caller gets one answer for
        // the whole tree.
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared for this layout, so nothing is stored and true is returned
            // for any id.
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
        // Only the _all field id marks the toolbar dirty. Any other id returns false and leaves
        // the mask unchanged.
        if (fieldId == com.zaldanor.android.picturexx.splash.BR._all) {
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
            // The mask is cleared under the lock before the toolbar is rebound, so a change that
            // arrives during that rebind sets fresh bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(naviBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): naviBar
        flag 1 (0x2L): null
    flag mapping end*/
}
