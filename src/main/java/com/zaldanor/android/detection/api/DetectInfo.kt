/*
 * Holds one detection's box, its model score and its ranking score.
 */
package com.zaldanor.android.detection.api

data class DetectInfo(
    var region: List<Float>,
    var detectionScore: Float,
    var strategyScore: Float
)
