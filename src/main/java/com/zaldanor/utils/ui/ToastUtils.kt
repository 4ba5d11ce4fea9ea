package com.zaldanor.utils.ui

import android.widget.Toast
import androidx.annotation.StringRes
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.utils.app.ResUtils

/**
 * Toasts on the application context; call them on the main thread.
 */
object ToastUtils {

    fun showShort(@StringRes resId: Int) = show(ResUtils.getString(resId), Toast.LENGTH_SHORT)

    fun showShort(text: CharSequence?) = show(text, Toast.LENGTH_SHORT)

    fun showLong(@StringRes resId: Int) = show(ResUtils.getString(resId), Toast.LENGTH_LONG)

    fun showLong(text: CharSequence?) = show(text, Toast.LENGTH_LONG)

    /** An error stays for the long duration. */
    fun showError(@StringRes resId: Int) = showLong(resId)

    private fun show(text: CharSequence?, duration: Int) {
        Toast.makeText(AppContext.peekContext().applicationContext, text, duration).show()
    }
}
