package com.zaldanor.android.picturexx.handler

import android.util.Log
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.analysis.LogExceptionRequest
import com.zaldanor.android.core.route.analysis.UrlAnalysis

/**
 * Stand-in for the crash-report service, which can't be had here: writes each reported exception to the log.
 */
class LogExceptionHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlAnalysis.URL_LOG_EXCEPTION

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        // Requests of another type give false and log nothing.
        val report = request as? LogExceptionRequest ?: return false
        // The throwable goes as the third argument, so its stack trace is logged, not only its
        // message.
        Log.e(TAG, "reported exception", report.exception)
        return true
    }

    companion object {
        const val TAG = "LogException"
    }
}
