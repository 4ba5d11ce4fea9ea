package com.zaldanor.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup

/**
 * A dialog along the bottom of the screen, full width, drawn by its own layout only (no window frame).
 */
abstract class BaseBottomDialog : BaseDialog() {

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists; a fragment with no dialog skips all of
        // it.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Full screen width, with the height taken from the layout.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }
}
