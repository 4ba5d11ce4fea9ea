/*
 * Concrete binding for fragment_base_cms. It maps sixteen tagged views plus the root into a
 * seventeen-slot array, passes them to the parent in field order, and wraps the stub at slot 5 in
 * a ViewStubProxy. The layout has no variables or observed fields of its own, so its only rebind
 * work is passing the rebind on to the toolbar's binding.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

public class FragmentBaseCmsBindingImpl extends FragmentBaseCmsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 16 follow this id list and slot 0 holds the root, which is why mapBindings is
        // asked for 17 entries.
        sViewsWithIds.put(R.id.srl, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.cmsview, 3);
        sViewsWithIds.put(R.id.header_view, 4);
        sViewsWithIds.put(R.id.vs_toolbar, 5);
        sViewsWithIds.put(R.id.v_divider, 6);
        sViewsWithIds.put(R.id.ll_floating_btn_container, 7);
        sViewsWithIds.put(R.id.ll_save, 8);
        sViewsWithIds.put(R.id.ll_retake, 9);
        sViewsWithIds.put(R.id.ll_share, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.iv_toolbar_back_fg, 12);
        sViewsWithIds.put(R.id.iv_toolbar_retake_fg, 13);
        sViewsWithIds.put(R.id.tv_menu_title, 14);
        sViewsWithIds.put(R.id.iv_toolbar_back_bg, 15);
        sViewsWithIds.put(R.id.iv_toolbar_retake_bg, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBaseCmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 17-slot array by walking the root with the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBaseCmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into field order. For example, ivToolbarBackBg takes slot 15 and
        // ivToolbarBackFg takes slot 12, and the stub in slot 5 is wrapped in a new ViewStubProxy,
        // not passed as a view.
        super(bindingComponent, root, 0
            , (com.zaldanor.android.cmsui2.view.CmsView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        // Links the proxy back to this binding; this is set before the stub can be inflated, for
        // use when its views are bound.
        this.vsToolbar.setContainingBinding(this);
        setRootTag(root);
        // Queues a first rebind so that any toolbar binding gets executed too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout, since there are no variables; the lock pairs
                // with the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is still pending; the toolbar's binding is not checked
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the nested binding runs, so a rebind requested during it is
            // not lost.
            mDirtyFlags = 0;
        }
        // the toolbar stub has a binding only once it is inflated
        if (vsToolbar.getBinding() != null) {
            // Passes the rebind down to the toolbar's own binding in the same pass.
            executeBindingsOn(vsToolbar.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
