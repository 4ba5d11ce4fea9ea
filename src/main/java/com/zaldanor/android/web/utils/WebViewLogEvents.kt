/*
 * Event name constants for logging web-view open, close, load-finish and load-failure events.
 */
package com.zaldanor.android.web.utils

object WebViewLogEvents {
    const val WEBVIEW = "webview"
    const val WEB_OPEN = "webview_open"
    const val WEB_CLOSE = "webview_close"
    const val WEB_LOAD_FINISH = "webview_load_finish"
    const val WEB_LOAD_FAILED = "webview_load_failed"

}
