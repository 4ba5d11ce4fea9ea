package com.zaldanor.base.presenter

import android.os.Bundle
import com.zaldanor.android.core.route.analysis.LogEventRequest

/**
 * Something that logs analytics events; an event goes out as a LogEventRequest.
 */
interface ILogEvent {
    /**
     * Each call without params gets a fresh empty Bundle.
     */
    fun logEvent(eventName: String, params: Bundle = Bundle()) {
        LogEventRequest(eventName, params).post()
    }
}
