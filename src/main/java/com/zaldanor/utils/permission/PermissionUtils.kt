package com.zaldanor.utils.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zaldanor.utils.permission.callback.OnGetPermissionCallback
import com.zaldanor.utils.permission.callback.PermissionResultCallback

/**
 * Permission requests by code: [STORAGE] for the photos of the shared storage, [CAMERA] for the camera.
 */
object PermissionUtils {

    const val STORAGE = 65281
    const val CAMERA = 65289

    private fun permissionsOf(code: Int): List<String> = when (code) {
        // Writing to the shared storage needs no permission from Android 10 on.
        STORAGE -> when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> listOf(Manifest.permission.READ_MEDIA_IMAGES)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            else -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        CAMERA -> listOf(Manifest.permission.CAMERA)
        else -> throw IllegalArgumentException("unknown permission code $code")
    }

    @JvmStatic
    fun hasPermissions(context: Context?, code: Int): Boolean =
        context != null && permissionsOf(code).all { granted(context, it) }

    @JvmStatic
    fun checkPermission(activity: ComponentActivity, code: Int, callback: OnGetPermissionCallback) {
        request(activity, code) { denied -> if (denied.isEmpty()) callback.onGetPermission() }
    }

    @JvmStatic
    fun checkPermission(activity: ComponentActivity, code: Int, callback: PermissionResultCallback) {
        request(activity, code) { denied ->
            when {
                denied.isEmpty() -> callback.onGetAllPermissions()
                denied.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } &&
                    callback.showPermissionsRationale(*denied) -> Unit
                else -> callback.onPermissionNotGranted(*denied)
            }
        }
    }

    private fun granted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Asks for the missing permissions of [code], then gives [onResult] the ones still denied. */
    private fun request(activity: ComponentActivity, code: Int, onResult: (denied: Array<String>) -> Unit) {
        val missing = permissionsOf(code).filterNot { granted(activity, it) }
        if (missing.isEmpty()) {
            onResult(emptyArray())
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_$code", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            onResult(result.filterValues { !it }.keys.toTypedArray())
        }
        launcher.launch(missing.toTypedArray())
    }
}
