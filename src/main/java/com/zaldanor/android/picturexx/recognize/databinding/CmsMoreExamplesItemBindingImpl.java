/*
 * Maps the more-examples item layout's views into the abstract binding. mapBindings fills a
 * five-slot view array. The private constructor hands slots 2 to 4 to the superclass, binds the
 * optional separator include from slot 1 and keeps the root from slot 0. It then marks the binding
 * dirty. Because there are no variables or observed fields, executeBindings has nothing to apply
 * and only clears the dirty bits that invalidateAll set.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldanor.android.cms.base.MarkdownTextView;
import com.zaldanor.android.cmsui2.databinding.CmsSeparatorBinding;
import com.zaldanor.android.picturexx.recognize.R;

public class CmsMoreExamplesItemBindingImpl extends CmsMoreExamplesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps 2 to the icon, 3 to the title and 4 to the image list. These numbers must match the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rv_images, 4);
    }
    // views
    @Nullable
    private final CmsSeparatorBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    public CmsMoreExamplesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5: root in slot 0, separator include in slot 1, and three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CmsMoreExamplesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass parameter order. The RecyclerView is the second view argument
        // but is read from slot 4, and the title from slot 3.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (MarkdownTextView) bindings[3]
            );
        // the included separator layout may be missing
        this.mboundView0 = bindings[1] != null ? CmsSeparatorBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the root's binding tag once mapping has used it.
        this.mboundView01.setTag(null);
        // Links this binding to the root view so the library can look it up from the view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing, since no variable fields exist here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
