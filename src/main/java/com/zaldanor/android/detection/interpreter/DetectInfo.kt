package com.zaldanor.android.detection.interpreter

/**
 * One detection box [left, top, right, bottom], as fractions of the picture, with its confidence
 * and ranking score.
 */
data class DetectInfo(
    val region: Array<Float>,
    val detectionScore: Float,
    val strategyScore: Float
)
