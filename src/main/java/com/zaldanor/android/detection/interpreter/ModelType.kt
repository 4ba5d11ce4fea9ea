/*
 * Names three detection model kinds; the constants carry no data or behavior.
 */
package com.zaldanor.android.detection.interpreter

enum class ModelType {
    SSD,
    Centernet,
    Yolov5
}
