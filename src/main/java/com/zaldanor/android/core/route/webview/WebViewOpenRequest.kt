/*
 * A route request to open a web page with its title, optional headers and two flags defaulting to
 * false.
 */
package com.zaldanor.android.core.route.webview

import android.os.Bundle
import com.zaldanor.android.core.route.RouteRequest

class WebViewOpenRequest(val webUrl: String, val title: String, val headers: Bundle? = null, val isBilling: Boolean = false, val cache: Boolean = false) :
    RouteRequest<String>(UrlWebView.URL_OPEN)
