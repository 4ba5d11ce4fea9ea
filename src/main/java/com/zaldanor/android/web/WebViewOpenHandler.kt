/*
 * Routes web-view open requests registered under UrlWebView.URL_OPEN to WebViewFragment.open,
 * using the current Activity as the host.
 */
package com.zaldanor.android.web

import android.app.Activity
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.webview.UrlWebView
import com.zaldanor.android.core.route.webview.WebViewOpenRequest

class WebViewOpenHandler : RouteHandler<String> {
    override fun getUrl(): String = UrlWebView.URL_OPEN

    override fun post(request: RouteRequest<String>) {
        if(request is WebViewOpenRequest) {
            (AppContext.peekContext() as? Activity)?.apply {
                WebViewFragment.open(this, request.webUrl, request.title, request.headers, request.isBilling, request.cache)
            }
        }
    }
}
