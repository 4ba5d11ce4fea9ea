/*
 * Wraps the gl_setting_group layout so callers get its root LinearLayout plus the containerV and
 * titleTv views without repeated lookups. Both inflate overloads lead into bind, which resolves
 * each required child by id. It then either builds the immutable binding or throws, naming the
 * first absent id.
 */
package com.zaldanor.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldanor.widget.GlTextView;
import com.zaldanor.widget.R;

public final class GlSettingGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerV;

    @NonNull
    public final GlTextView titleTv;

    private GlSettingGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerV,
            @NonNull GlTextView titleTv) {
        this.rootView = rootView;
        this.containerV = containerV;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GlSettingGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so the returned view is the layout root rather than
     * parent, then adds it with addView. Because of that, parent must be non-null whenever
     * attachToParent is true.
     */
    @NonNull
    public static GlSettingGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gl_setting_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GlSettingGroupBinding bind(@NonNull View rootView) {
        // id holds the first required view id that could not be found.
        int id;
        // Each break skips the return and lands on the throw below, with id still holding the view
        // just looked up, so the message names the first missing one.
        missingId: {
            id = R.id.container_v;
            LinearLayout containerV = rootView.findViewById(id);
            if (containerV == null) {
                break missingId;
            }

            id = R.id.title_tv;
            GlTextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast requires the root itself to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new GlSettingGroupBinding((LinearLayout) rootView, containerV, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
