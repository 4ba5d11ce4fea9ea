/*
 * Concrete binding for item_result_change_candidate with no variables or observers. sViewsWithIds
 * maps three child ids to slots 1 to 3. mapBindings fills a four-slot array from root, with the
 * root at slot 0. The private constructor casts each slot to its view type and passes them to the
 * base in the parent's parameter order. It then clears the root tag, registers on root and marks
 * the one dirty bit. executeBindings only resets that bit.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldanor.android.picturexx.recognize.R;

public class ItemResultChangeCandidateBindingImpl extends ItemResultChangeCandidateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the bindings indices below: icon 1, common name 2, Latin
        // name 3; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_candidate_icon, 1);
        sViewsWithIds.put(R.id.tv_candidate_common_name, 2);
        sViewsWithIds.put(R.id.tv_candidate_latin_name, 3);
    }

    public ItemResultChangeCandidateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, the root plus the three mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemResultChangeCandidateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 1 comes before slot 0 here.
        super(bindingComponent, root, 0
            , (com.zaldanor.base.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // llResultCandidate is bindings[0], the root, so this clears the tag the mapping step read
        // from it.
        this.llResultCandidate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 exists, so 0x1 marks everything pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so this only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
