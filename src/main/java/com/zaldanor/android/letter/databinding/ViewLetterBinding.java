/*
 * View binding for the view_letter layout. inflate creates the layout and passes its root to bind,
 * which looks up the container and the tip text by id and throws at once if either is missing. The
 * root must itself be a LinearLayout, since bind casts it. The instance then holds the three views
 * for its callers.
 */
package com.zaldanor.android.letter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldanor.android.letter.R;

/**
 * Binding for the view_letter layout (the home's conversion button): a LinearLayout ll_container holding the
 * tv_trial_tip_info text.
 */
public final class ViewLetterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvTrialTipInfo;

    private ViewLetterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
            @NonNull TextView tvTrialTipInfo) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.tvTrialTipInfo = tvTrialTipInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLetterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and no parent's layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLetterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added by hand, so the returned root is the
        // inflated view and never the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_letter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLetterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so after a break the message names the view that was not
        // found. The labelled block skips the constructor.
        missingId: {
            id = R.id.ll_container;
            LinearLayout llContainer = rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.tv_trial_tip_info;
            TextView tvTrialTipInfo = rootView.findViewById(id);
            if (tvTrialTipInfo == null) {
                break missingId;
            }

            // The cast is unchecked: if the layout's root is not a LinearLayout, it fails here
            // with a ClassCastException.
            return new ViewLetterBinding((LinearLayout) rootView, llContainer, tvTrialTipInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
