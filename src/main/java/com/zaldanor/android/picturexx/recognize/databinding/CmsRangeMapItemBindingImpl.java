/*
 * Maps the range map item layout's views into the abstract binding. mapBindings builds a
 * twelve-slot array from the root. The private constructor passes slots 2 to 11 to the superclass
 * in its parameter order, binds the separator include from slot 1 when present, and keeps the root
 * from slot 0. It ends with invalidateAll. There are no variables or observed fields, so each
 * rebind runs executeBindings, which only clears the dirty bits without touching any view.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.cms.base.MarkdownTextView;
import com.zaldanor.android.cmsui2.databinding.CmsSeparatorBinding;
import com.zaldanor.android.picturexx.recognize.R;
import com.zaldanor.android.picturexx.recognize.views.CustomMapView;
import com.zaldanor.android.picturexx.recognize.views.IndicatorSeekbar;

public class CmsRangeMapItemBindingImpl extends CmsRangeMapItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor. Slots 0 and 1 are not
        // listed because mapBindings fills them itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cv, 4);
        sViewsWithIds.put(R.id.cl_distribution_container, 5);
        sViewsWithIds.put(R.id.map_view, 6);
        sViewsWithIds.put(R.id.iv_indicator, 7);
        sViewsWithIds.put(R.id.iv_map_lock, 8);
        sViewsWithIds.put(R.id.iv_range_anim_play, 9);
        sViewsWithIds.put(R.id.seekbar, 10);
        sViewsWithIds.put(R.id.tv_month_tag, 11);
    }
    // views
    @Nullable
    private final CmsSeparatorBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    /**
     * Every bit set initially, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public CmsRangeMapItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 equals the root slot plus the include slot plus the ten mapped ids. A mapping
        // added to sViewsWithIds needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CmsRangeMapItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order, not slot order. For example,
        // clDistributionContainer comes first from slot 5, cv from slot 4, and the title last from
        // slot 3.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (CardView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (CustomMapView) bindings[6]
            , (IndicatorSeekbar) bindings[10]
            , (TextView) bindings[11]
            , (MarkdownTextView) bindings[3]
            );
        // the included separator layout may be missing
        this.mboundView0 = bindings[1] != null ? CmsSeparatorBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        // Removes the binding tag from the root once mapping has used it.
        this.mboundView01.setTag(null);
        // Associates this binding with the root view for later lookup through the library.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id while storing nothing, since the class keeps no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered with a field count of zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
}
