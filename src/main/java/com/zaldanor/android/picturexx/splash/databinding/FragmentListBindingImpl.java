/*
 * Binds fragment_list by mapping its inflated tree into two slots. Slot 0 is the
 * SwipeRefreshLayout root and slot 1 is rv, both handed to the superclass. mDirtyFlags runs the
 * usual invalidate-then-execute cycle under a lock on this, but with no variables or observed
 * fields, executeBindings only clears it. invalidateAll sets the single bit 0 and requests a
 * rebind.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

public class FragmentListBindingImpl extends FragmentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only rv needs a mapping, because the root is always placed in slot 0.
        sViewsWithIds.put(R.id.rv, 1);
    }

    /**
     * At -1L every bit is set. The constructor's invalidateAll then narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    public FragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 2 counts slot 0 (the root) and slot 1 (rv).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 declares no observed fields, so onFieldChange has nothing to
        // route.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The root is the refresh layout itself (it has an id), so it is binding 0.
        this.srl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind is scheduled at construction.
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
            // The value is read inside the lock, so the answer reflects any invalidateAll or
            // executeBindings that has already finished.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables.
        return true;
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
}
