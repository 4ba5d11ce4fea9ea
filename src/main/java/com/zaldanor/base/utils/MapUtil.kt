package com.zaldanor.base.utils

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

object MapUtil {

    /** Metres between two points along the earth's surface. */
    fun getDistance(start: LatLng, end: LatLng): Double = SphericalUtil.computeDistanceBetween(start, end)

    /** Spans (metres) that fit a map view at zoom 18, 17, ... 3: the zoom that shows the larger of the two spans. */
    private val zoomSpans = intArrayOf(
        50, 100, 200, 500, 1000, 2000, 5000, 10_000, 20_000, 25_000, 50_000, 100_000, 200_000, 500_000, 1_000_000, 2_000_000
    )

    fun getZoom(width: Double, height: Double): Float {
        val span = maxOf(width, height)
        // A span beyond 2,000,000 m takes the last entry, zoom 3. For example, 800 m first fits
        // 1000 at index 4, giving zoom 14.
        val index = zoomSpans.indexOfFirst { it >= span }.let { if (it < 0) zoomSpans.size - 1 else it }
        return (18 - index).toFloat()
    }
}
