package com.zaldanor.android.picturexx

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Opened from a push notification (extra "arg_push_type"): starts the app the usual way and closes.
 */
class PushActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLaunchIntentForPackage returns null when the package has no launcher activity; the
        // activity then just finishes.
        packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
        finish()
    }
}
