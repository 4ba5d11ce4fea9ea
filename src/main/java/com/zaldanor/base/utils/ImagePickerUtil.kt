package com.zaldanor.base.utils

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.zaldanor.android.coreflow.utils.FileHelper
import com.zaldanor.base.R
import java.util.UUID

/**
 * Lets the user pick one picture, from the gallery or, when offered, from the camera, and hands back its uri.
 */
object ImagePickerUtil {

    fun selectSingleImage(fragment: Fragment, withCameraOption: Boolean = false, onSelected: (Uri) -> Unit) {
        if (!withCameraOption) {
            // A cancelled pick gives a null uri, and onSelected is then not called.
            launch(fragment, ActivityResultContracts.GetContent(), "image/*") { uri -> uri?.let(onSelected) }
            return
        }
        // Item 0 is the gallery and item 1 the camera. The array order must match the which check.
        AlertDialog.Builder(fragment.requireContext())
            .setItems(arrayOf(fragment.getString(R.string.image_picker_gallery), fragment.getString(R.string.image_picker_camera))) { _, which ->
                if (which == 0) {
                    launch(fragment, ActivityResultContracts.GetContent(), "image/*") { uri -> uri?.let(onSelected) }
                } else {
                    // The camera's preview bitmap is saved to a cache file so the caller gets a
                    // file uri. If no file results, onSelected is skipped.
                    launch(fragment, ActivityResultContracts.TakePicturePreview(), null) { bitmap ->
                        bitmap?.let { FileHelper.cacheImageFile(it) }?.let { onSelected(Uri.fromFile(it)) }
                    }
                }
            }
            .show()
    }

    /** Registers for this one result only, so it can be called at any time of the fragment's life. */
    private fun <I, O> launch(fragment: Fragment, contract: ActivityResultContract<I, O>, input: I, onResult: (O) -> Unit) {
        var launcher: ActivityResultLauncher<I>? = null
        // A random key per call keeps repeated or overlapping picks from sharing one registration.
        launcher = fragment.requireActivity().activityResultRegistry.register("image_picker_${UUID.randomUUID()}", contract) {
            // Unregistered before the result is delivered, so each registration serves exactly one
            // result.
            launcher?.unregister()
            onResult(it)
        }
        launcher.launch(input)
    }
}
