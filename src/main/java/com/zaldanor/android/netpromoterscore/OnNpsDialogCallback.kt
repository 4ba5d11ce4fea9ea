/*
 * Declares a one-method callback interface; onDismiss takes no arguments and returns nothing.
 */
package com.zaldanor.android.netpromoterscore

interface OnNpsDialogCallback {
    fun onDismiss()
}
