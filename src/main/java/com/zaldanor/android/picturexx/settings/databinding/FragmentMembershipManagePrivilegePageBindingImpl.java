/*
 * Binds the membership privilege page's views: a root LinearLayout, an included toolbar and three
 * text views found by id, all collected by mapBindings into one array and cast into the
 * superclass's fields. The page has no variables or expressions, so a rebind only has to flush the
 * toolbar's own binding. mDirtyFlags is shared by invalidateAll, hasPendingBindings and
 * executeBindings, always under the instance lock. The constructor must call invalidateAll after
 * naviBar is assigned, because invalidateAll uses it.
 */
package com.zaldanor.android.picturexx.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldanor.android.picturexx.settings.R;

public class FragmentMembershipManagePrivilegePageBindingImpl extends FragmentMembershipManagePrivilegePageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the included toolbar, and 2 to 4 the text views with ids.
        // This size must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.zaldanor.base.R.layout.layout_toolbar});

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_end_plan_btn, 2);
        sViewsWithIds.put(R.id.tv_keep_plan_btn, 3);
        sViewsWithIds.put(R.id.tv_privilege_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMembershipManagePrivilegePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipManagePrivilegePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
            (com.zaldanor.base.databinding.LayoutToolbarBinding) bindings[1],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[4]
            );
        // Marks the toolbar binding as held by this one; executeBindings then runs it through
        // executeBindingsOn.
        setContainedBinding(this.naviBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. When the constructor calls this method, it replaces
                // the initial all-ones value.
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
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored, and any id is reported as set.
            return variableSet;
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
        executeBindingsOn(naviBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
