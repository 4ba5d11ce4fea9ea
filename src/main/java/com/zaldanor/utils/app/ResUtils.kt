/*
 * Resolves resource ids through AppContext.peekContext() on each call, so results follow whichever
 * context is on top at that moment.
 */
package com.zaldanor.utils.app

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zaldanor.android.core.app.AppContext

/**
 * Resources of the top activity (so in its locale), or of the application.
 */
object ResUtils {

    fun getString(@StringRes id: Int): String = AppContext.peekContext().getString(id)

    /**
     * formatArgs fill the string's format placeholders, resolved in the top context's locale.
     */
    fun getString(@StringRes id: Int, vararg formatArgs: Any?): String = AppContext.peekContext().getString(id, *formatArgs)

    /** In pixels. */
    fun getDimension(@DimenRes id: Int): Float = AppContext.peekContext().resources.getDimension(id)

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(AppContext.peekContext(), id)

    /**
     * The !! throws a NullPointerException when ContextCompat finds no drawable for the id.
     */
    fun getDrawable(@DrawableRes id: Int): Drawable = ContextCompat.getDrawable(AppContext.peekContext(), id)!!
}
