package com.zaldanor.base.utils

import android.util.Log
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.stability.LogUtils

object ErrorHandler {

    /** The error result of a failed request, logged. */
    fun <T> handleError(e: Throwable?): Resource<T> {
        // A null e logs an empty stack trace, and the error result still carries the null.
        LogUtils.e(Log.getStackTraceString(e))
        return Resource.error(e)
    }
}
