package com.zaldanor.base.utils.data

import android.util.Log
import com.zaldanor.utils.stability.LogUtils

/**
 * What a screen does with a request's result; see ResponseUtil.
 */
abstract class DefaultResponseHandler<T> {

    open fun success(data: T?) {}

    /**
     * By default this only logs; override it to show the error.
     */
    open fun error(e: Throwable?) {
        LogUtils.e(Log.getStackTraceString(e))
    }
}
