/*
 * Wires the forum item layout's views to a data-binding object that has no variables and no
 * observed fields. The public constructor has mapBindings collect four views into an array. The
 * private constructor casts those slots into the superclass fields and the local fields, then
 * marks the binding dirty. invalidateAll sets the dirty bit and asks for a rebind. executeBindings
 * only clears the bits, so a rebind never changes a view.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.cmsui2.databinding.CmsSeparatorBinding;
import com.zaldanor.android.picturexx.recognize.R;

public class CmsCustomFacebookForumItemBindingImpl extends CmsCustomFacebookForumItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor: 2 becomes the slogan
        // TextView and 3 the join-us LinearLayout. Slots 0 and 1 are filled by mapBindings without
        // entries in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_slogan, 2);
        sViewsWithIds.put(R.id.ll_join_us, 3);
    }
    // views
    @Nullable
    private final CmsSeparatorBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public CmsCustomFacebookForumItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the view array: slot 0 for the root, slot 1 for the separator
        // include, slots 2 and 3 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CmsCustomFacebookForumItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            );
        // the included separator layout may be missing
        this.mboundView0 = bindings[1] != null ? CmsSeparatorBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the binding tag left on the root view once mapping has used it.
        this.mboundView01.setTag(null);
        // Attaches this binding to the root so the library can later find it from the view.
        setRootTag(root);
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
            // Any nonzero bit means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables exist to push into views, so the rebind consists only of resetting the
            // flags to zero.
            mDirtyFlags = 0;
        }
    }
}
