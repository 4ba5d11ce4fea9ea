/*
 * Opens the system chooser with a plain-text ACTION_SEND of the given text; FLAG_ACTIVITY_NEW_TASK
 * lets a context that is not an activity start it.
 */
package com.zaldanor.share.international

import android.content.Context
import android.content.Intent

/**
 * Shares a text through the system's chooser.
 */
class ShareMore(private val context: Context, private val text: String) {

    fun share() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
