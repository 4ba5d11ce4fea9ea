package com.zaldanor.android.cmsui2.widget.webview

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web view's own client: gives each page its startup parameters when it starts, then passes the
 * events on to the client that the web view's user set.
 */
class WebViewClientProxy(private val webView: CmsJsbFixedWebView) : WebViewClient() {

    private var client: WebViewClient? = null

    /**
     * Replaces any earlier client; only one is kept.
     */
    fun setWebViewClient(client: WebViewClient) {
        this.client = client
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // Runs before the user's client, so every page gets its startup parameters even if that
        // client overrides this.
        webView.rejectStartupParams()
        // Without a user client, WebViewClient's own behaviour applies.
        client?.onPageStarted(view, url, favicon) ?: super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        client?.onPageFinished(view, url) ?: super.onPageFinished(view, url)
    }

    /**
     * With no user client the default returns false, and the view loads the url itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        client?.shouldOverrideUrlLoading(view, request) ?: super.shouldOverrideUrlLoading(view, request)
}
