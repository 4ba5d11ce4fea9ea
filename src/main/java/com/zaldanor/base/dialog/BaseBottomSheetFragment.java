/*
 * A base for bottom-sheet dialogs that inflates the subclass layout once and keeps it for the life
 * of the fragment instance. onCreateDialog inflates the view and calls initView only the first
 * time, puts the view in the sheet's container, and makes the container hideable and transparent.
 * After layout, it sets the peek height to the view's height. onStart expands the sheet, onDestroy
 * detaches the kept view from its container, and close either hides the sheet by animation or
 * dismisses at once.
 */
package com.zaldanor.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Captured in onAttach and used for inflation, so onCreateDialog depends on onAttach having
     * run first.
     */
    private Context context;
    /**
     * Reused when the dialog is recreated, so initView runs once per fragment instance and not
     * once per dialog.
     */
    private View rootView;
    private BottomSheetBehavior<?> behavior;
    private Dialog bottomDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public abstract int layoutResId();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        bottomDialog = super.onCreateDialog(savedInstanceState);
        if (rootView == null) {
            rootView = View.inflate(context, layoutResId(), null);
            initView(rootView);
        }
        bottomDialog.setContentView(rootView);
        // The container is the parent that setContentView wrapped rootView in, so this must come
        // after setContentView.
        behavior = BottomSheetBehavior.from((View) rootView.getParent());
        behavior.setHideable(true);
        ((View) rootView.getParent()).setBackgroundColor(0);
        // Posting defers the read until after layout, when getHeight is no longer 0; a peek height
        // equal to the whole content height makes the collapsed sheet show all of it.
        rootView.post(() -> {
            int headerHeight = rootView.getHeight();
            behavior.setPeekHeight(headerHeight);
        });
        return bottomDialog;
    }

    public abstract void initView(View rootView);

    @Override
    public void onStart() {
        super.onStart();
        // Uses the behavior set in onCreateDialog, so the sheet opens fully expanded.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rootView != null) {
            // detach the kept root view so it can be attached to a new dialog
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                // If the view kept its old parent, the next setContentView would throw, because an
                // Android view can have only one parent.
                parent.removeView(rootView);
            }
        }
    }

    public boolean isShowing() {
        // Returns false before the first onCreateDialog.
        return bottomDialog != null && bottomDialog.isShowing();
    }

    public void close(boolean animate) {
        if (animate) {
            // If no dialog has been created yet, behavior is null and the call does nothing.
            if (behavior != null) {
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        }else {
            dismiss();
        }
    }
}
