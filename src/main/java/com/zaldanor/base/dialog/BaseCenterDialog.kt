package com.zaldanor.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity

/**
 * A dialog in the middle of the screen, drawn by its own layout only (no window frame).
 */
abstract class BaseCenterDialog : BaseDialog() {

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the window exists. The width stays the window's default.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
    }
}
