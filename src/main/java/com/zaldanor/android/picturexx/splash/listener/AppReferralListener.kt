/*
 * Declares the callback for a click on one of the SerialApp entries.
 */
package com.zaldanor.android.picturexx.splash.listener

import android.view.View

interface AppReferralListener {
    fun onSerialAppClicked(view: View, serialApp: SerialApp)
}
