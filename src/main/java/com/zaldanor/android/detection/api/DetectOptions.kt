/*
 * Model input size, pixel normalisation values and the lowest score threshold allowed.
 */
package com.zaldanor.android.detection.api

data class DetectOptions(
    var width: Int,
    var height: Int,
    var count: Int,
    var imageMean: Float,
    var imageStd: Float,
    var minScore: Float = 0.1f
)
