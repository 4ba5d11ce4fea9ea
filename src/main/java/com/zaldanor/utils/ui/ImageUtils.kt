package com.zaldanor.utils.ui

import android.graphics.Bitmap
import android.graphics.Matrix

object ImageUtils {

    /** The bitmap scaled to [size] x [size] pixels. */
    fun scale(src: Bitmap, size: Int): Bitmap = Bitmap.createScaledBitmap(src, size, size, true)

    /** The bitmap scaled by the two ratios. */
    fun scale(src: Bitmap, scaleWidth: Float, scaleHeight: Float): Bitmap {
        val matrix = Matrix().apply { setScale(scaleWidth, scaleHeight) }
        return Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
    }
}
