/*
 * Carries an action, an optional parameter and an optional WebView to the js-interface route; the
 * String answer may be null.
 */
package com.zaldanor.android.core.route.webview

import android.webkit.WebView
import com.zaldanor.android.core.route.RouteRequest

class JsInterfaceRequest(val action: String, val parameter: String?, val webView: WebView? = null) :
    RouteRequest<String?>(UrlWebView.URL_JS_INTERFACE)
