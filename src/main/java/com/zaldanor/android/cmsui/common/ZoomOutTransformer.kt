package com.zaldanor.android.cmsui.common

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

/**
 * Pages within one page of centre shrink toward MIN_SCALE as they move away; pages further out are
 * held at that scale.
 */
class ZoomOutTransformer : ViewPager2.PageTransformer {
    private val defaultScale = 0.65f
    private val MIN_SCALE: Float = defaultScale

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height

        when {
            position < -1 -> { // [-Infinity, -1)
                // This page is way off-screen to the left.
                view.scaleX = defaultScale
                view.scaleY = defaultScale
            }

            position <= 1 -> { // [-1, 1]
                // Modify the default slide transition to shrink the page as well
                val scaleFactor = max(MIN_SCALE, 1 - abs(position))
                // For a 1000 px high, 600 px wide page at factor 0.8, vertMargin is 100 and
                // horzMargin is 60, so translationX is 10 on the left and -10 on the right.
                val vertMargin = pageHeight * (1 - scaleFactor) / 2
                val horzMargin = pageWidth * (1 - scaleFactor) / 2
                // The shift points toward the centre, so side pages are pulled in and their
                // visible gap stays small.
                if (position < 0) {
                    view.translationX = horzMargin - vertMargin / 2
                } else {
                    view.translationX = -horzMargin + vertMargin / 2
                }

                // Scale the page down (between MIN_SCALE and 1)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }

            else -> { // (1, +Infinity]
                // This page is way off-screen to the right.
                view.scaleX = defaultScale
                view.scaleY = defaultScale
            }
        }
    }
}
