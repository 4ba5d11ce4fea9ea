package com.zaldanor.utils.permission.callback

/** Called once all the permissions asked for are granted. */
fun interface OnGetPermissionCallback {
    fun onGetPermission()
}
