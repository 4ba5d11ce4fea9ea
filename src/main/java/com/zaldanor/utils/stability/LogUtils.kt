package com.zaldanor.utils.stability

import android.util.Log

/**
 * Writes its arguments, joined by spaces, to the app's log; a Throwable is written with its stack
 * trace.
 */
object LogUtils {

    private const val TAG = "LogUtils"

    @JvmStatic
    fun d(vararg contents: Any?) = log(Log.DEBUG, contents)

    @JvmStatic
    fun i(vararg contents: Any?) = log(Log.INFO, contents)

    @JvmStatic
    fun e(vararg contents: Any?) = log(Log.ERROR, contents)

    private fun log(priority: Int, contents: Array<out Any?>) {
        val text = contents.joinToString(" ") { if (it is Throwable) Log.getStackTraceString(it) else it.toString() }
        Log.println(priority, TAG, text)
    }
}
