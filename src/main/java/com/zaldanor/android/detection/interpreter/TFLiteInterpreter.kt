package com.zaldanor.android.detection.interpreter

import android.graphics.Bitmap
import com.zaldanor.android.detection.api.DetectOptions
import java.io.InputStream

/**
 * The TFLite detection model read from a stream (decrypted with the key when one is given), with
 * the SSD output layout.
 */
class TFLiteInterpreter(
    modelInputStream: InputStream,
    decryptKey: String?,
    options: DetectOptions
) : BaseInterpreter {

    /**
     * The whole model is read into memory and the stream is closed here, so the caller cannot
     * reuse it.
     */
    private val interpreter = SSDDetectionInterpreter(modelInputStream.use { it.readBytes() }, decryptKey, options)

    override fun detect(originalBitmap: Bitmap, detectThreshold: Float, strategy: Strategy, expandRatio: Float): DetectOutput? {
        // The strategy is mapped by name, so both Strategy enums must keep the same constant
        // names, or valueOf throws.
        val output = interpreter.detect(
            originalBitmap,
            detectThreshold,
            com.zaldanor.android.detection.api.Strategy.valueOf(strategy.name),
            expandRatio
        ) ?: return null
        return DetectOutput(
            output.regions.map { DetectInfo(it.region.toTypedArray(), it.detectionScore, it.strategyScore) }.toTypedArray(),
            strategy,
            output.extend,
            output.scoreThreshold
        )
    }
}
