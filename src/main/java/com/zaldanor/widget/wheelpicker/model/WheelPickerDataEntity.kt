/*
 * Holds a wheel picker item's fixed text and its changeable text size.
 */
package com.zaldanor.widget.wheelpicker.model

data class WheelPickerDataEntity(val text: String, var textSize: Int)
