package com.zaldanor.android.detection

import android.graphics.Bitmap
import com.zaldanor.android.detection.api.DetectOptions

object Detection {

    /**
     * Input size, detection count and pixel normalisation (0..255 to 0..1) of the YOLOv5 model.
     */
    fun getDefaultYolov5Options() = DetectOptions(320, 320, 10, 0f, 255f)

    /**
     * The part of the bitmap inside region [left, top, right, bottom] (fractions of its size), or
     * null when that part is empty.
     */
    fun cropImage(bitmap: Bitmap, region: Array<Float>): Bitmap? {
        // Anything but four values gives null rather than an index error.
        if (region.size != 4) return null
        val left = (region[0] * bitmap.width).toInt().coerceIn(0, bitmap.width)
        val top = (region[1] * bitmap.height).toInt().coerceIn(0, bitmap.height)
        // Right and bottom are clamped to at least left and top, so a reversed box is empty and
        // gives null. Example: width 200 with 0.25..0.75 gives 50..150.
        val right = (region[2] * bitmap.width).toInt().coerceIn(left, bitmap.width)
        val bottom = (region[3] * bitmap.height).toInt().coerceIn(top, bitmap.height)
        if (right == left || bottom == top) return null
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
    }
}
