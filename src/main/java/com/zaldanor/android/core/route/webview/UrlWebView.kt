package com.zaldanor.android.core.route.webview

/**
 * Route urls of the webview requests.
 */
object UrlWebView {
    /**
     * The webview/ prefix keeps these urls apart from other groups.
     */
    const val URL_OPEN = "webview/open"
    const val URL_JS_INTERFACE = "webview/js_interface"
}
