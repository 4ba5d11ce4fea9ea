/*
 * Bundles the ordered detections with the settings that produced them, and serialises them to JSON
 * with Gson.
 */
package com.zaldanor.android.detection.api

import com.google.gson.Gson

data class DetectOutput(
    var regions: List<DetectInfo>,
    var strategy: Strategy,
    var extend: Float,
    var scoreThreshold: Float
) {

    fun convertToJson(): String? {
        return Gson().toJson(this)
    }
}
