package com.zaldanor.android.detection.interpreter

import android.graphics.Bitmap

/**
 * A detector that CoreFlow runs on each picture; null when nothing was detected.
 */
interface BaseInterpreter {
    /**
     * Box regions in the output are fractions of originalBitmap's size, as DetectInfo holds them.
     */
    fun detect(originalBitmap: Bitmap, detectThreshold: Float, strategy: Strategy, expandRatio: Float): DetectOutput?
}
