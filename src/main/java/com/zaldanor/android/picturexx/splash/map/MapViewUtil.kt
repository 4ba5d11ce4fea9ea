/*
 * Builds Google Maps marker icons by inflating a data-bound marker layout, filling either its
 * selected or its unselected frame with a border and an image, optionally showing a count badge,
 * and rendering the view into a BitmapDescriptor. The two public builders differ only in the
 * arguments they pass to one shared private builder. formatDistributionCount turns a raw count
 * into the rounded-down text that the badge shows.
 */
package com.zaldanor.android.picturexx.splash.map

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.MapMarkerViewBinding
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object MapViewUtil {

    /**
     * Passes a null count, so item markers never show the count badge.
     */
    fun getPlantItemMarker(
        context: Context,
        iconBitmap: Bitmap?,
        isSelected: Boolean,
        isVip: Boolean
    ): BitmapDescriptor? {
        return getPlantMarker(context, iconBitmap, null, isSelected, isVip)
    }

    /**
     * Distribution markers always use the unselected, non-VIP frame with the count badge.
     */
    fun getPlantDistributionMarker(
        context: Context,
        iconBitmap: Bitmap?,
        distributionCount: String
    ): BitmapDescriptor? {
        return getPlantMarker(context, iconBitmap, distributionCount, false, false)
    }

    private fun getPlantMarker(
        context: Context,
        iconBitmap: Bitmap?,
        distributionCount: String?,
        isSelected: Boolean,
        isVip: Boolean
    ): BitmapDescriptor? {
        // Inflated with no parent, so each call builds a fresh, detached view that is measured by
        // hand further down.
        val view = DataBindingUtil.inflate<MapMarkerViewBinding>(
            LayoutInflater.from(context), R.layout.map_marker_view,
            null,
            false
        )
        // Only one of the two frames is made visible, and the other keeps its visibility from the
        // layout. A null bitmap falls back to the default marker drawable.
        if (isSelected) {
            view.itemViewSel.setBackgroundResource(if (isVip) R.drawable.icon_flower_border_gold_sel else R.drawable.icon_flower_border_sel)
            view.itemViewSel.visibility = View.VISIBLE
            if (iconBitmap == null) {
                view.ivItemFlowerSel.setImageResource(R.drawable.map_default_marker)
            } else {
                view.ivItemFlowerSel.setImageBitmap(iconBitmap)
            }
        } else {
            view.itemView.setBackgroundResource(if (isVip) R.drawable.icon_flower_border_gold else R.drawable.icon_flower_border)
            view.itemView.visibility = View.VISIBLE
            if (iconBitmap == null) {
                view.ivItemFlower.setImageResource(R.drawable.map_default_marker)
            } else {
                view.ivItemFlower.setImageBitmap(iconBitmap)
            }
        }
        // A null or empty count leaves the badge as the layout defines it.
        if (!TextUtils.isEmpty(distributionCount)) {
            view.distributionCount.visibility = View.VISIBLE
            view.textDistributionCount.text = distributionCount
        }
        return createBitmapDescriptorFromView(view.root)
    }

    /**
     * 获取聚合点的数字
     */
    fun formatDistributionCount(count: Int): String {
        // Rounds down to the leading digit's place: 1234 gives "1000+", 456 gives "400+", 10 gives
        // "10+", 7 gives "7" and 10000 gives "9999+".
        if (count > 9999) {
            return "9999+"
        }
        var temp: Int
        if (count >= 1000) {
            temp = count / 1000
            return "${temp * 1000}+"
        }
        if (count >= 100) {
            temp = count / 100
            return "${temp * 100}+"
        }
        if (count >= 10) {
            temp = count / 10
            return "${temp * 10}+"
        }
        return count.toString()
    }

    private fun createBitmapDescriptorFromView(view: View?): BitmapDescriptor? {
        if (view == null) {
            return null
        }
        // UNSPECIFIED specs let the view take its content size. Laying it out at the origin with
        // that size gives the drawing cache a size to render.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        val bitmap = view.drawingCache
        val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        bitmap?.recycle()
        view.destroyDrawingCache()
        return descriptor
    }
}
