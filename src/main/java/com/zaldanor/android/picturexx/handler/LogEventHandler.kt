package com.zaldanor.android.picturexx.handler

import android.util.Log
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.analysis.UrlAnalysis

/**
 * Stand-in for the analytics service, which can't be had here: writes each event, with its parameters, to the log.
 */
class LogEventHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlAnalysis.URL_LOG_EVENT

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        // Any other request type is answered false and nothing is logged.
        val event = request as? LogEventRequest ?: return false
        // listOfNotNull drops null params, so an event without params logs only its name.
        Log.i(TAG, listOfNotNull(event.event, event.params).joinToString(" "))
        return true
    }

    companion object {
        const val TAG = "LogEvent"
    }
}
