/*
 * Scales ViewPager2 pages by their distance from the center and shifts side pages toward it, so
 * pages beyond one step away sit at 65% size.
 */
package com.zaldanor.android.cmsui2.common

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ZoomOutTransformer : ViewPager2.PageTransformer {
    private val MIN_SCALE = 0.65f
    private val defaultScale = 0.65f

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height
        if (position < -1) {
            view.scaleX = defaultScale
            view.scaleY = defaultScale
        } else if (position <= 1) {
            // At position 0.2 the factor is 0.8; from a distance of 0.35 onward it stays at 0.65,
            // matching the pages beyond ±1.
            val scaleFactor: Float = MIN_SCALE.coerceAtLeast(1 - abs(position))
            val vertMargin = pageHeight * (1 - scaleFactor) / 2
            val horzMargin = pageWidth * (1 - scaleFactor) / 2
            if (position < 0) {
                // A 400x600 page at factor 0.8 gives a horizontal margin of 40 and half the
                // vertical margin as 30, so it moves right by 10; the else branch mirrors this.
                view.translationX = horzMargin - vertMargin / 2
            } else {
                view.translationX = -horzMargin + vertMargin / 2
            }
            view.scaleX = scaleFactor
            view.scaleY = scaleFactor
        } else {
            view.scaleX = defaultScale
            view.scaleY = defaultScale
        }
    }
}
