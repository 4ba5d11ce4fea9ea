/*
 * Wraps the gl_skeleton_article layout and exposes only its root LinearLayout, since no child
 * views are bound. inflate creates the view and bind wraps it, checking only that the root is
 * non-null and a LinearLayout.
 */
package com.zaldanor.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldanor.widget.R;

public final class GlSkeletonArticleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private GlSkeletonArticleBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GlSkeletonArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating without attaching keeps root as the layout's own view rather than parent.
     * Attaching happens afterwards through addView, which needs a non-null parent when
     * attachToParent is true.
     */
    @NonNull
    public static GlSkeletonArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gl_skeleton_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GlSkeletonArticleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new GlSkeletonArticleBinding((LinearLayout) rootView);
    }
}
