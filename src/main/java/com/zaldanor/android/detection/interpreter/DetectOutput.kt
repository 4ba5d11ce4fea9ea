/*
 * Bundles the detected regions with the strategy, extend and score threshold used, serializable to
 * JSON through Gson.
 */
package com.zaldanor.android.detection.interpreter

import com.google.gson.Gson

data class DetectOutput(
    val regions: Array<DetectInfo>,
    val strategy: Strategy,
    val extend: Float,
    val scoreThreshold: Float,
) {
    fun convertToJson(): String {
        return Gson().toJson(this)
    }
}
