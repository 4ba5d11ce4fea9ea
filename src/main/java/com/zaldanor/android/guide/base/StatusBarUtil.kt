package com.zaldanor.android.guide.base

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.Window
import com.zaldanor.android.core.app.AppContext

object StatusBarUtil {

    /** In pixels; 0 when the system gives none. Callers read it both as a property and as a call. */
    @get:JvmName("statusBarHeightValue")
    val statusBarHeight: Int
        @SuppressLint("DiscouragedApi", "InternalInsetResource")
        get() {
            val resources = AppContext.peekContext().resources
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            // Read from the platform's own dimension resource. A device without it gives 0.
            return if (id > 0) resources.getDimensionPixelSize(id) else 0
        }

    /**
     * Same value as the property. Its getter is renamed statusBarHeightValue so the two JVM
     * signatures do not clash.
     */
    fun getStatusBarHeight(): Int = statusBarHeight

    /** Lays the content out under a transparent status bar. */
    @Suppress("DEPRECATION")
    fun setImmerseLayout(window: Window) {
        window.statusBarColor = Color.TRANSPARENT
        // These flags are added to those already set, so other visibility flags are kept.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /** Dark status bar icons when [light] (for a light background), else light ones. */
    @Suppress("DEPRECATION")
    fun setStatusBarLightMode(window: Window, light: Boolean) {
        val flags = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility = if (light) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Clears only the light flag and leaves the others.
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
