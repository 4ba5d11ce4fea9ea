/*
 * Immutable holder for an activity result's request code, result code and optional data.
 */
package com.zaldanor.android.picturexx.splash

import android.content.Intent

data class OnActivityResultEntity(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
)
