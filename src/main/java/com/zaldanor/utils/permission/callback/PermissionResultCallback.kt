package com.zaldanor.utils.permission.callback

/**
 * The outcomes of a permission request. The Boolean answers tell whether the callback handled the
 * case itself.
 */
interface PermissionResultCallback {
    fun onGetAllPermissions()

    /** The permissions were denied for good: the user can only grant them in the settings. */
    fun showPermissionsRationale(vararg permissions: String): Boolean

    fun onPermissionNotGranted(vararg permissions: String): Boolean
}
