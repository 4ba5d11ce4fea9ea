/*
 * Chooses how detections are ranked: by centre distance, by area, or by area over distance.
 */
package com.zaldanor.android.detection.api

enum class Strategy {
    center,
    area,
    smart
}
