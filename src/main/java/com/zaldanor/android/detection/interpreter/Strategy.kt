/*
 * Names three strategies with no behavior attached; DetectOutput records the one used.
 */
package com.zaldanor.android.detection.interpreter

enum class Strategy {
    center,
    area,
    smart
}
