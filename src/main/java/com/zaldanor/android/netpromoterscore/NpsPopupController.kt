/*
 * Decides whether to show the survey and then shows it. check must pass before openNpsDialog is
 * called, and openNpsDialog marks the survey as shown for good before the dialog opens.
 */
package com.zaldanor.android.netpromoterscore

import androidx.appcompat.app.AppCompatActivity
import com.zaldanor.android.core.utils.data.PersistData

/**
 * The net promoter score survey: asked once, after the user has started a few recognitions.
 */
object NpsPopupController {

    private const val KEY_SHOWN = "key_nps_shown"
    private const val KEY_RECOGNITIONS = "key_start_recognize_count"
    private const val MIN_RECOGNITIONS = 3

    /**
     * In-memory guard against a second dialog while one is open; the dialog's dismiss callback
     * clears it.
     */
    private var showing = false

    /**
     * Example: with 2 recognitions stored the answer is false; with 3 and the survey never shown,
     * it is true.
     */
    fun check(activity: AppCompatActivity): Boolean =
        !showing && !activity.isFinishing && !PersistData.get(KEY_SHOWN, false) &&
            PersistData.get(KEY_RECOGNITIONS, 0) >= MIN_RECOGNITIONS

    fun openNpsDialog(activity: AppCompatActivity) {
        showing = true
        PersistData.set(KEY_SHOWN, true)
        NpsDialog(activity, object : OnNpsDialogCallback {
            override fun onDismiss() {
                showing = false
            }
        }).show()
    }
}
