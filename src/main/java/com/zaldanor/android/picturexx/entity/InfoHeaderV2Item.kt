/*
 * Declares private string keys that name the raw image and the result image.
 */
package com.zaldanor.android.picturexx.entity

private const val INFO_RAW_IMAGE = "raw_image"
private const val INFO_RESULT_IMAGE = "result_image"
