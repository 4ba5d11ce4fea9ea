package com.zaldanor.android.core.ext

import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import com.zaldanor.android.ripple.R

/**
 * A click listener that ignores clicks coming within [interval] ms of the last one it accepted.
 */
fun View.setSingleClickListener(interval: Long = 500L, onClick: (View) -> Unit) {
    // Kept per listener, so each call starts with no accepted click. elapsedRealtime does not move
    // when the wall clock is changed.
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // With interval 500 and a click accepted at 1000, a click at 1400 is ignored and one at
        // 1500 is accepted. Ignored clicks never move lastClick.
        if (lastClick.let { last -> last == null || now - last >= interval }) {
            lastClick = now
            onClick(it)
        }
    }
}

/** Draws the ripple of the ripple resources over the view when it is pressed. */
fun View.setRipple() {
    foreground = ContextCompat.getDrawable(context, R.drawable.ripple_rect)
}
