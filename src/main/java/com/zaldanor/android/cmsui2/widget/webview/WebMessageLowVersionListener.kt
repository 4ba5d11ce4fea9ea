package com.zaldanor.android.cmsui2.widget.webview

import android.webkit.JavascriptInterface

/**
 * The "messageHandlers" object of pages on web views without WebMessageListener: the page's
 * postMessage reaches the same parser.
 */
class WebMessageLowVersionListener(
    private val webView: CmsJsbFixedWebView,
    private val methodListener: CmsJsbFixedWebView.MethodListener?
) {
    @JavascriptInterface
    fun postMessage(data: String?) {
        // JavascriptInterface methods run on a WebView background thread, so parsing is posted to
        // the view's thread. data may be null.
        webView.post { webView.parseJsData(data, methodListener) }
    }
}
