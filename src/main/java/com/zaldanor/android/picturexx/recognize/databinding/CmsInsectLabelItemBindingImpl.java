/*
 * Wires the insect label item layout's views into the abstract binding's fields. The public
 * constructor collects five views with mapBindings. The private constructor casts the slots, binds
 * the optional separator include, tags the root and marks everything dirty. With no variables and
 * no observed fields, invalidateAll followed by executeBindings only sets and then clears the
 * dirty bits.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.cmsui2.databinding.CmsSeparatorBinding;
import com.zaldanor.android.picturexx.recognize.R;

public class CmsInsectLabelItemBindingImpl extends CmsInsectLabelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts below: 2 is the icon, 3 the title, and 4 the
        // container. Slots 0 and 1 are filled by mapBindings without entries here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_container, 4);
    }
    // views
    @Nullable
    private final CmsSeparatorBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    /**
     * All bits set at start, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public CmsInsectLabelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers the root in slot 0, the include in slot 1 and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CmsInsectLabelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // llContainer is the second view argument but comes from slot 4.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            );
        // the included separator layout may be missing
        this.mboundView0 = bindings[1] != null ? CmsSeparatorBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        // Drops the binding tag from the root view after mapping has consumed it.
        this.mboundView01.setTag(null);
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
        // Returns true for every id without storing the value, as the class has no variable fields
        // to update.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero, no observable is registered, so this is never asked to
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views; the rebind only resets the flags so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
}
