package com.zaldanor.utils.app

import android.os.Build

/**
 * Checks of the running platform version against a minimum.
 */
object AppUtils {

    /** Android 4.4 or later. */
    fun isKitKat(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT

    /** Android 5.0 or later. */
    fun isLollipop(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
}
