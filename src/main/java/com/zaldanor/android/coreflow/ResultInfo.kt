/*
 * Holds one image's detection outcome, as passed to onProcessFinished and collected for
 * onFlowComplete. equals and hashCode are written by hand because the generated ones would compare
 * the region array by reference.
 */
package com.zaldanor.android.coreflow

import android.graphics.Bitmap
import java.io.File

data class ResultInfo(
    /**
     * Whether detection succeeded
     */
    val detectedSuccess: Boolean,
    /**
     * Image file recognition
     */
    val recognizeFile: File,
    /**
     * Recognize Original File
     */
    val recognizeOriginalFile: File?,
    /**
     * Origin File
     */
    val originalFile: File,
    /**
     * Location Information
     */
    val location: Location? = null,
    /**
     * Original image Bitmap
     */
    val originalBitmap: Bitmap,
    /**
     * Cropped bitmap
     */
    val croppedBitmap: Bitmap? = null,
    /**
     * Region
     */
    val region: Array<Float> = arrayOf(),
    /**
     * Detection confidence
     */
    val confidence: Float = 0F
) {
    // Compares the region by content; confidence is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and other types before the smart cast below.
        if (javaClass != other?.javaClass) return false

        other as ResultInfo

        if (detectedSuccess != other.detectedSuccess) return false
        if (recognizeFile != other.recognizeFile) return false
        if (recognizeOriginalFile != other.recognizeOriginalFile) return false
        if (originalFile != other.originalFile) return false
        if (location != other.location) return false
        if (originalBitmap != other.originalBitmap) return false
        if (croppedBitmap != other.croppedBitmap) return false
        // Compares element by element, so two separately built arrays holding 0.1 and 0.2 match.
        if (!region.contentEquals(other.region)) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds in the same fields equals checks, each step multiplying by 31, so results equal
        // under equals get equal hashes.
        var result = detectedSuccess.hashCode()
        result = 31 * result + recognizeFile.hashCode()
        // A null optional field adds 0, matching equals treating two nulls as equal.
        result = 31 * result + (recognizeOriginalFile?.hashCode() ?: 0)
        result = 31 * result + originalFile.hashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + originalBitmap.hashCode()
        result = 31 * result + (croppedBitmap?.hashCode() ?: 0)
        // Pairs with contentEquals above; an empty region contributes 1.
        result = 31 * result + region.contentHashCode()
        return result
    }
}
