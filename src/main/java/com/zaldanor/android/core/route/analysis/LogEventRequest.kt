/*
 * Carries an event name and an optional parameter Bundle to the analysis log-event route.
 */
package com.zaldanor.android.core.route.analysis

import android.os.Bundle
import com.zaldanor.android.core.route.RouteRequest

class LogEventRequest(val event: String, val params: Bundle? = null) :
    RouteRequest<Boolean>(UrlAnalysis.URL_LOG_EVENT)
