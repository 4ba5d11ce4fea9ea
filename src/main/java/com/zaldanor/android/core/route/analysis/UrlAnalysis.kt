package com.zaldanor.android.core.route.analysis

/**
 * Route urls of the analysis requests.
 */
object UrlAnalysis {
    /**
     * Router matches these urls exactly, so handlers must use the same strings.
     */
    const val URL_LOG_EVENT = "analysis/log_event"
    const val URL_LOG_EXCEPTION = "analysis/log_exception"
}
