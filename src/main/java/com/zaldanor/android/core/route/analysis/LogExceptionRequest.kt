/*
 * Carries a Throwable, possibly null, to the log-exception route; answered with a Boolean.
 */
package com.zaldanor.android.core.route.analysis

import com.zaldanor.android.core.route.RouteRequest

class LogExceptionRequest(val exception: Throwable?) :
    RouteRequest<Boolean>(UrlAnalysis.URL_LOG_EXCEPTION)
