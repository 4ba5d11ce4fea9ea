/*
 * Shows a horizontal strip of numbered round markers, one per step, with one marked as selected.
 * setCount rebuilds the strip from scratch and must run before select, which only flips the
 * selected flags of the existing children and slides the whole strip sideways with a short
 * animation so that the selected marker moves into view. The slide direction follows the layout
 * direction.
 */
package com.zaldanor.android.cmsui2.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.zaldanor.android.cmsui2.R
import com.zaldanor.utils.app.ResUtils

import kotlin.math.abs

class InfoHeaderBottomView : LinearLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Out-of-range selectIndex values leave no marker selected.
     */
    fun setCount(count: Int, selectIndex: Int, questionMarkAtTheEnd: Boolean = true) {
        removeAllViews()
        // One LayoutParams instance is shared by every marker, so each marker is square and gets
        // the same end margin.
        val params = LayoutParams(ResUtils.getDimension(R.dimen.x30).toInt(), ResUtils.getDimension(R.dimen.x30).toInt()).apply {
            gravity = Gravity.CENTER
            marginStart = 0
            marginEnd = ResUtils.getDimension(R.dimen.x20).toInt()
        }
        val texts = (1..count).map { it.toString() }.toTypedArray()
        // For example, count=3 gives labels "1", "2", "?"; count=1 keeps "1", and count=0 builds
        // an empty strip.
        if (questionMarkAtTheEnd == true && count > 1) {
            texts[texts.size - 1] = "?"
        }

        for (i in 0 until count) {
            val textView = AppCompatTextView(context).apply {
                layoutParams = params
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColorStateList(context, R.color.info_header_bottom_view_text_color))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimension(R.dimen.x20))
                text = texts[i]
                background = ResUtils.getDrawable(R.drawable.shape_oval_white)
                // The selected state drives the color state list, so the selected marker shows its
                // selected text color.
                isSelected = selectIndex == i
            }
            addView(textView)
        }
    }

    fun select(index: Int) {
        // Is -1 when no child is selected, so the first select after such a setCount measures its
        // shift from -1.
        val currentIndex = children.indexOfFirst { it.isSelected }
        children.forEachIndexed { i, view ->
            view.isSelected = i == index
        }

        // Selecting the marker that is already selected updates the flags but skips the slide.
        if (index == currentIndex) return

        // Shift the whole strip by one step per index moved, mirrored for RTL layouts
        var moveWidth = ResUtils.getDimension(R.dimen.x50) * abs(index - currentIndex)
        val isRtl = layoutDirection == LAYOUT_DIRECTION_RTL
        // For example, going from marker 1 to marker 3 in LTR gives a shift of minus two x50 steps
        // (leftward); RTL flips the sign to rightward.
        if (index > currentIndex) {
            moveWidth = -moveWidth
        }
        if (isRtl) {
            moveWidth = -moveWidth
        }
        if (translationX == index * moveWidth) return

        // Animates from the current translation, so repeated selects add up to the strip's total
        // offset.
        val animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_X, translationX, translationX + moveWidth)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 100
        animator.start()

    }
}
