/*
 * Builds the concrete binding for the fragment_capture layout. mapBindings walks the root into an
 * 18-slot array: slots 1 to 17 come from the ids registered below, and slot 0 holds the root
 * ConstraintLayout. The private constructor casts these slots to the camera view, zoom seek bar,
 * shot button, the flash and zoom icons, the album, instruction, tips and access containers, and
 * the header. It passes them to the FragmentCaptureBinding superclass. A dirty-flag long records
 * pending rebinds; with no variables or observable fields, a rebind only clears it.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldanor.android.picturexx.recognize.R;

public class FragmentCaptureBindingImpl extends FragmentCaptureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets the slot number beside it; the slots run 1 to 17 without gaps, and slot 0
        // is the root.
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.cv, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.bg_white, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_flash, 6);
        sViewsWithIds.put(R.id.ll_instruction, 7);
        sViewsWithIds.put(R.id.iv_zoom_in, 8);
        sViewsWithIds.put(R.id.seek_bar, 9);
        sViewsWithIds.put(R.id.iv_zoom_out, 10);
        sViewsWithIds.put(R.id.ll_album, 11);
        sViewsWithIds.put(R.id.iv_shot, 12);
        sViewsWithIds.put(R.id.ll_snap_tips, 13);
        sViewsWithIds.put(R.id.tv_unlock, 14);
        sViewsWithIds.put(R.id.ll_access_container, 15);
        sViewsWithIds.put(R.id.tv_ensure, 16);
        sViewsWithIds.put(R.id.btn_allow_access, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 id-mapped slots plus the root slot; registering another id above means
        // raising this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is bg_white
        // from slot 4 and the last is v_header from slot 1. Each cast must match the view type in
        // the layout, including slot 14 (tv_unlock) as a LinearLayout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[17]
            , (com.zaldanor.camera.CameraView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.zaldanor.android.picturexx.recognize.views.CaptureButtonView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.zaldanor.android.picturexx.recognize.widget.VerticalSeekBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings find the root; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which will only clear the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit this binding uses.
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
        // Returns false only after executeBindings has reset the flag to 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value and returns true without storing them.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag under the lock completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
