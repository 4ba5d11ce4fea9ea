/*
 * A base for popups built from a data-binding layout that hand a result code and a map to a
 * listener when dismissed. onCreateDialog inflates the binding and builds a Dialog with
 * getDialogStyle and a transparent window. It then lets setBindings wire the views and makes a tap
 * on the root view dismiss the popup. Subclasses set result and content before dismissing, and
 * onDismiss passes both to dismissListener.
 */
package com.zaldanor.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.zaldanor.base.R;

import java.util.HashMap;
import java.util.Map;

public abstract class NPPopupDialog<B extends ViewDataBinding> extends DialogFragment {

    public interface PopupDismissListener {
        void onResult(int result, Map content);
    }

    public final static int ResultCancel = 0;
    public final static int ResultOk = 1;
    public final static int ResultError = 2;

    /**
     * Starts as cancel, so a dismissal by an outside touch, the back key or the root tap reports
     * ResultCancel unless a subclass changes it.
     */
    protected int result = ResultCancel;
    /**
     * Subclasses choose the keys and values; this same map object is given to the listener.
     */
    protected Map<String, Object> content = new HashMap<>();

    protected B binding;
    protected PopupDismissListener dismissListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), getLayoutId(), null, false);
        Dialog dialog = new Dialog(getActivity(), getDialogStyle());
        dialog.setTitle(null);
        dialog.setCanceledOnTouchOutside(true);

        //set transparent dialog background
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));

        //set dialog content view
        dialog.setContentView(binding.getRoot());

        // Runs after the binding exists and is the dialog's content, so subclasses can use binding
        // here.
        setBindings();
        // Only taps that reach the root view dismiss; a child view with its own click listener
        // takes the tap itself.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            // Runs on every dismissal, whatever caused it, and is skipped when no listener is set.
            dismissListener.onResult(result, content);
        }
    }

    /**
     * Subclasses can override this to change the theme passed to the Dialog constructor.
     */
    protected int getDialogStyle() {
        return R.style.dialog_floating_border;
    }

    public void setDismissListener(PopupDismissListener listener) {
        this.dismissListener = listener;
    }

    protected abstract void setBindings();

    protected abstract int getLayoutId();
}
