package com.zaldanor.android.ui.base

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/**
 * The activities that may ask for runtime permissions: PermissionUtils asks through their activity result registry.
 */
open class RuntimePermissionActivity : AppCompatActivity() {

    /** Tells why a permission is needed, with a way to the app's settings, where it can be allowed. */
    fun showSetPermissionDialog(message: String) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
