/*
 * Wraps the gl_tool_tips_container layout, whose root is a FrameLayout with no bound children.
 * inflate builds the view and bind wraps it after a null check. The cast in bind throws
 * ClassCastException for a root of any other type.
 */
package com.zaldanor.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldanor.widget.R;

public final class GlToolTipsContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private GlToolTipsContainerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GlToolTipsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView after inflation rather than by the inflater, so the binding
     * always wraps the new root. Passing attachToParent as true needs a non-null parent.
     */
    @NonNull
    public static GlToolTipsContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gl_tool_tips_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GlToolTipsContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new GlToolTipsContainerBinding((FrameLayout) rootView);
    }
}
