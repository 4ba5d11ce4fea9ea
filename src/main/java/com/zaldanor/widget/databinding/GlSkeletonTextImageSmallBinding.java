/*
 * Wraps the gl_skeleton_text_image_small layout, binding its root LinearLayout and twenty-four
 * ShapeableImageView children as public final fields. Both inflate overloads end in bind, which
 * looks up each child in a fixed order and stops at the first absent one, throwing with its
 * resource name. Otherwise bind passes every view to the private constructor in that same order. A
 * binding is built only when all twenty-four lookups succeed, so none of its fields is null.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class GlSkeletonTextImageSmallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView v1;

    @NonNull
    public final ShapeableImageView v10;

    @NonNull
    public final ShapeableImageView v11;

    @NonNull
    public final ShapeableImageView v12;

    @NonNull
    public final ShapeableImageView v13;

    @NonNull
    public final ShapeableImageView v14;

    @NonNull
    public final ShapeableImageView v15;

    @NonNull
    public final ShapeableImageView v16;

    @NonNull
    public final ShapeableImageView v17;

    @NonNull
    public final ShapeableImageView v18;

    @NonNull
    public final ShapeableImageView v19;

    @NonNull
    public final ShapeableImageView v1a;

    @NonNull
    public final ShapeableImageView v2;

    @NonNull
    public final ShapeableImageView v20;

    @NonNull
    public final ShapeableImageView v21;

    @NonNull
    public final ShapeableImageView v22;

    @NonNull
    public final ShapeableImageView v23;

    @NonNull
    public final ShapeableImageView v24;

    @NonNull
    public final ShapeableImageView v25;

    @NonNull
    public final ShapeableImageView v26;

    @NonNull
    public final ShapeableImageView v27;

    @NonNull
    public final ShapeableImageView v28;

    @NonNull
    public final ShapeableImageView v29;

    @NonNull
    public final ShapeableImageView v2a;

    /**
     * Parameter order must match both the field assignments and the argument list in bind. Every
     * parameter has the same type, so a swapped position still compiles but stores the wrong view
     * in a field.
     */
    private GlSkeletonTextImageSmallBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView v1,
            @NonNull ShapeableImageView v10, @NonNull ShapeableImageView v11,
            @NonNull ShapeableImageView v12, @NonNull ShapeableImageView v13,
            @NonNull ShapeableImageView v14, @NonNull ShapeableImageView v15,
            @NonNull ShapeableImageView v16, @NonNull ShapeableImageView v17,
            @NonNull ShapeableImageView v18, @NonNull ShapeableImageView v19,
            @NonNull ShapeableImageView v1a, @NonNull ShapeableImageView v2,
            @NonNull ShapeableImageView v20, @NonNull ShapeableImageView v21,
            @NonNull ShapeableImageView v22, @NonNull ShapeableImageView v23,
            @NonNull ShapeableImageView v24, @NonNull ShapeableImageView v25,
            @NonNull ShapeableImageView v26, @NonNull ShapeableImageView v27,
            @NonNull ShapeableImageView v28, @NonNull ShapeableImageView v29,
            @NonNull ShapeableImageView v2a) {
        // Fields are assigned straight from the parameters with no checks here; non-null values
        // are guaranteed only because bind verifies each lookup first.
        this.rootView = rootView;
        this.v1 = v1;
        this.v10 = v10;
        this.v11 = v11;
        this.v12 = v12;
        this.v13 = v13;
        this.v14 = v14;
        this.v15 = v15;
        this.v16 = v16;
        this.v17 = v17;
        this.v18 = v18;
        this.v19 = v19;
        this.v1a = v1a;
        this.v2 = v2;
        this.v20 = v20;
        this.v21 = v21;
        this.v22 = v22;
        this.v23 = v23;
        this.v24 = v24;
        this.v25 = v25;
        this.v26 = v26;
        this.v27 = v27;
        this.v28 = v28;
        this.v29 = v29;
        this.v2a = v2a;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater does not resolve the XML root's layout parameters against
     * any container, and nothing is attached.
     */
    @NonNull
    public static GlSkeletonTextImageSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while keeping attachToParent false lets the inflater build layout parameters
     * from the parent and still return the inflated root. Attaching is then done by addView, so
     * parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static GlSkeletonTextImageSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gl_skeleton_text_image_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a LinearLayout holding all twenty-four ids. findViewById
     * searches the root and its descendants, so the children may sit at any depth.
     */
    @NonNull
    public static GlSkeletonTextImageSmallBinding bind(@NonNull View rootView) {
        // id holds the first required view id that could not be found.
        int id;
        // The labeled block serves as a single failure exit: each break skips the return and
        // reaches the throw. Because id is reassigned before every lookup, it always holds the id
        // whose view came back null.
        missingId: {
            // Lookups run in the order v1, v10 through v19, v1a, v2, v20 through v29, v2a, the
            // same as the constructor. If several are missing, only the first in this sequence is
            // reported. For example, with v12 and v25 both absent, the block exits at v12 and v25
            // is never looked up.
            id = R.id.v1;
            ShapeableImageView v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v10;
            ShapeableImageView v10 = rootView.findViewById(id);
            if (v10 == null) {
                break missingId;
            }

            id = R.id.v11;
            ShapeableImageView v11 = rootView.findViewById(id);
            if (v11 == null) {
                break missingId;
            }

            id = R.id.v12;
            ShapeableImageView v12 = rootView.findViewById(id);
            if (v12 == null) {
                break missingId;
            }

            id = R.id.v13;
            ShapeableImageView v13 = rootView.findViewById(id);
            if (v13 == null) {
                break missingId;
            }

            id = R.id.v14;
            ShapeableImageView v14 = rootView.findViewById(id);
            if (v14 == null) {
                break missingId;
            }

            id = R.id.v15;
            ShapeableImageView v15 = rootView.findViewById(id);
            if (v15 == null) {
                break missingId;
            }

            id = R.id.v16;
            ShapeableImageView v16 = rootView.findViewById(id);
            if (v16 == null) {
                break missingId;
            }

            id = R.id.v17;
            ShapeableImageView v17 = rootView.findViewById(id);
            if (v17 == null) {
                break missingId;
            }

            id = R.id.v18;
            ShapeableImageView v18 = rootView.findViewById(id);
            if (v18 == null) {
                break missingId;
            }

            id = R.id.v19;
            ShapeableImageView v19 = rootView.findViewById(id);
            if (v19 == null) {
                break missingId;
            }

            id = R.id.v1a;
            ShapeableImageView v1a = rootView.findViewById(id);
            if (v1a == null) {
                break missingId;
            }

            id = R.id.v2;
            ShapeableImageView v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v20;
            ShapeableImageView v20 = rootView.findViewById(id);
            if (v20 == null) {
                break missingId;
            }

            id = R.id.v21;
            ShapeableImageView v21 = rootView.findViewById(id);
            if (v21 == null) {
                break missingId;
            }

            id = R.id.v22;
            ShapeableImageView v22 = rootView.findViewById(id);
            if (v22 == null) {
                break missingId;
            }

            id = R.id.v23;
            ShapeableImageView v23 = rootView.findViewById(id);
            if (v23 == null) {
                break missingId;
            }

            id = R.id.v24;
            ShapeableImageView v24 = rootView.findViewById(id);
            if (v24 == null) {
                break missingId;
            }

            id = R.id.v25;
            ShapeableImageView v25 = rootView.findViewById(id);
            if (v25 == null) {
                break missingId;
            }

            id = R.id.v26;
            ShapeableImageView v26 = rootView.findViewById(id);
            if (v26 == null) {
                break missingId;
            }

            id = R.id.v27;
            ShapeableImageView v27 = rootView.findViewById(id);
            if (v27 == null) {
                break missingId;
            }

            id = R.id.v28;
            ShapeableImageView v28 = rootView.findViewById(id);
            if (v28 == null) {
                break missingId;
            }

            id = R.id.v29;
            ShapeableImageView v29 = rootView.findViewById(id);
            if (v29 == null) {
                break missingId;
            }

            id = R.id.v2a;
            ShapeableImageView v2a = rootView.findViewById(id);
            if (v2a == null) {
                break missingId;
            }

            // This is reached only after every lookup succeeds. The cast then requires the root to
            // be a LinearLayout, otherwise a ClassCastException is thrown instead of the
            // missing-view error.
            return new GlSkeletonTextImageSmallBinding((LinearLayout) rootView, v1, v10, v11, v12, v13,
                    v14, v15, v16, v17, v18, v19, v1a, v2, v20, v21, v22, v23, v24, v25, v26,
                    v27, v28, v29, v2a);
        }
        // getResourceName returns the full package:type/entry form, so the message reads like
        // "Missing required view with ID: <package>:id/v12".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
