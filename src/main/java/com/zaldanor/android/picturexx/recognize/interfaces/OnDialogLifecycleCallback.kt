package com.zaldanor.android.picturexx.recognize.interfaces

/** Told when a result-page dialog comes up (its view is made) and when it is dismissed. */
interface OnDialogLifecycleCallback {
    fun onShow()
    fun onClose()
}
