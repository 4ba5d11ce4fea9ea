/*
 * Wraps a fixed-size WebView for CMS pages: it turns on JavaScript, DOM storage and cache-first
 * loading, pushes a startup-parameter map into the page as window.startupParams, and logs load
 * timing and failures as analytics events. Callers register load-finished, load-failed and
 * item-click listeners through the setters. The page reaches back through the JavaScript interface
 * named "App": each message is parsed into JsData on the UI thread, logged by its kind and then
 * handed to the item-click listener. Navigation inside the view is suppressed and SSL errors
 * cancel the load.
 */
package com.zaldanor.android.cmsui2.widget

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient


import com.zaldanor.android.cmsui2.model.JsData
import com.zaldanor.android.cmsui2.model.JsFeedbackParam
import com.zaldanor.android.cmsui2.model.JsPageParam
import com.zaldanor.base.widget.FixedWebView
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleAdd
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.guide.IsJapaneseRequest
import com.zaldanor.utils.stability.LogUtils
import com.google.gson.Gson

import org.json.JSONObject

class CmsFixedWebView : FixedWebView {
    companion object {
        private const val TAG = "CmsFixedWebView"
    }

    /**
     * Listeners are held one at a time; each setter replaces the previous one, and an unset
     * listener is simply skipped.
     */
    private var onLoadFinishListener: WebViewLoadFinishListener? = null
    private var onLoadFailedListener: WebViewLoadFailedListener? = null
    private var onWebViewItemClickListener: WebViewItemClickListener? = null

    /**
     * This map is serialized again at every onPageStarted, so values given to
     * injectStartUpParameters reach each page that loads after the call.
     */
    private val startupParameters = mutableMapOf<String, Any>()

    /**
     * Replaces the whole stored map rather than merging, but does not touch a page that is already
     * loaded.
     */
    fun injectStartUpParameters(startupParameters: Map<String, Any>) {
        this.startupParameters.clear()
        this.startupParameters.putAll(startupParameters)
    }

    /**
     * Pushes the map into the current page only; it is not stored, so the next onPageStarted
     * writes the injected map back over it.
     */
    fun updateStartUpParameters(startupParameters: Map<String, Any>) {
        try {
            val startUpParams = Gson().toJson(startupParameters)
            evaluateJavascript("window.startupParams=($startUpParams)", null)
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    /**
     * The && guard makes this a no-op on pages that define no notifyAppStatusChanged function.
     */
    fun notifyWebViewAppStatusChanged() {
        try {
            evaluateJavascript("(function() { window.notifyAppStatusChanged && window.notifyAppStatusChanged(); })()", null)
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    fun setWebViewLoadFinishListener(listener: WebViewLoadFinishListener) {
        onLoadFinishListener = listener
    }

    fun setWebViewLoadFailedListener(listener: WebViewLoadFailedListener) {
        onLoadFailedListener = listener
    }

    fun setOnWebViewItemClick(listener: WebViewItemClickListener) {
        onWebViewItemClickListener = listener
    }

    /**
     * Runs as javascript: URLs, so it only works once the page defines toggleElement;
     * downloadEnable defaults to hiding the download element.
     */
    fun setJsConfig(feedBackEnable: Boolean, downloadEnable: Boolean = false) {
        loadUrl("javascript:toggleElement('feedback',$feedBackEnable)")
        loadUrl("javascript:toggleElement('downloadPoem',$downloadEnable)")
    }

    /**
     * Set once at the end of the constructor, so every cms_load_time value is measured from when
     * the view was built, not from each page start.
     */
    private var startLoadTime = 0L

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {

        setLayerType(View.LAYER_TYPE_NONE, null)

        settings.apply {
            javaScriptEnabled = true
            blockNetworkImage = false
            defaultTextEncodingName = "utf-8"
            allowFileAccess = true
            databaseEnabled = true
            useWideViewPort = false
            loadWithOverviewMode = false
            domStorageEnabled = true
            // 不支持放大功能
            setSupportZoom(false)
            // Cached content is used even when stale, and the network is used only on a cache
            // miss.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        setWebViewClient(object : WebViewClient() {
            // Sets window.startupParams as the page begins loading, so page scripts can read it; a
            // serialization failure is logged only in debug builds and the load continues.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                try {
                    val startUpParams = Gson().toJson(startupParameters)
                    evaluateJavascript("window.startupParams=($startUpParams)", null)
                } catch (e: Exception) {
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
                super.onPageStarted(view, url, favicon)
            }

            // Returning true stops the WebView from following any link or redirect itself; the URL
            // is only logged.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Log.i(TAG, "url = $url")
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                Log.i(TAG, "onPageFinished")
                // For example, finishing 1500 ms after construction logs time=1500 together with
                // the finished URL.
                val param = logEventBundleOf("target" to url, "time" to (System.currentTimeMillis() - startLoadTime))
                LogEventRequest("cms_load_time", param).post()
                onLoadFinishListener?.onLoadFinish(view, url)
            }

            override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
                Log.i(TAG, "onScaleChanged. oldScale: $oldScale, newScale: $newScale")
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // Only main-frame failures count, so a failing image or script inside the page
                // fires no listener and no event.
                if (request?.isForMainFrame == true) {
                    // Here url is the view's current URL, not the URL of the failing request.
                    onLoadFailedListener?.onLoadFailed(view, url)
                    var param = logEventBundleOf("target" to url)
                    if (errorResponse != null) {
                        // The HTTP status code is added only when a response object is present.
                        param = logEventBundleAdd(param, "code" to errorResponse.statusCode)
                    }
                    LogEventRequest("cms_load_failed", param).post()
                }
            }

            // Null arguments leave the callback with no further action; otherwise the error is
            // handled below.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                if (handler == null) {
                    return
                }
                if (error == null) {
                    return
                }
                handleReceivedSslError(handler, error)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                if (request?.isForMainFrame == true) {
                    // Unlike the HTTP-error path, this network-error path logs the event but does
                    // not notify onLoadFailedListener.
                    var param = logEventBundleOf("target" to url)
                    if (error != null) {
                        param = logEventBundleAdd(param, "code" to error.errorCode)
                    }
                    LogEventRequest("cms_load_failed", param).post()
                }
            }
        })

        // Exposes JSInterface to page scripts as window.App, so a page calls
        // App.sendMessage(json).
        addJavascriptInterface(JSInterface(), "App")

        setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                Log.i(TAG, "onProgressChanged newProgress=$newProgress")
                super.onProgressChanged(view, newProgress)
            }
        })

        startLoadTime = System.currentTimeMillis()
    }

    /**
     * Maps the primary SSL error code to a readable message for the warning log; other codes get a
     * generic message.
     */
    private fun handleReceivedSslError(handler: SslErrorHandler, error: SslError) {
        val errorMessage = when (error.primaryError) {
            SslError.SSL_NOTYETVALID -> "The certificate is not yet valid."
            SslError.SSL_EXPIRED -> "The certificate has expired."
            SslError.SSL_IDMISMATCH -> "The certificate hostname mismatch."
            SslError.SSL_UNTRUSTED -> "The certificate authority is not trusted."
            else -> "SSL certificate error."
        }

        Log.w(TAG, "$errorMessage url = ${error.url}")
        // Cancelling refuses the certificate, so the load stops.
        handler.cancel()
    }


    /**
     * Bridge object whose annotated methods are callable from page JavaScript.
     */
    inner class JSInterface {
        @JavascriptInterface
        fun sendMessage(data: String?) {
            // JavaScript bridge calls arrive off the UI thread, so the work is posted to the
            // view's thread before touching listeners.
            post {
                if (data != null) {
                    // Malformed JSON yields null, and the message is dropped without reaching the
                    // listener.
                    val jsData: JsData? = try {
                        JsData().update(JSONObject(data))
                    } catch (e: Exception) {
                        if (AppContext.isDebugMode()) {
                            LogUtils.e(Log.getStackTraceString(e))
                        }
                        null
                    }
                    if (jsData != null) {
                        if (jsData.isImage()) {
                            LogEventRequest("cms_image_click").post()
                        } else if (jsData.isPage()) {
                            val param = jsData.parameter as? JsPageParam
                            logEvent("cms_sub_page", logEventBundleOf("type" to param?.type))
                        } else if (jsData.isPoem()) {
                            logEvent("cms_poem_download", logEventBundleOf("type" to ("is_jap_${IsJapaneseRequest(context).toResult()}")))
                        } else if (jsData.isLearnMore()) {
                            val param = jsData.parameter as? JsFeedbackParam
                            logEvent("cms_learn_more", logEventBundleOf("name" to param?.layoutName))
                        } else if (jsData.isFeedback()) {
                            val param = jsData.parameter as? JsFeedbackParam
                            logEvent("cms_feedback", logEventBundleOf("name" to param?.layoutName))
                        }
                        // Called for every parsed message, including kinds that match none of the
                        // branches above and log nothing.
                        onWebViewItemClickListener?.onClick(this@CmsFixedWebView, jsData)
                    }
                }
            }
        }
    }

    interface WebViewItemClickListener {
        fun onClick(view: WebView?, jsData: JsData)
    }

    fun interface WebViewLoadFinishListener {
        fun onLoadFinish(view: WebView?, url: String?)
    }

    interface WebViewLoadFailedListener {
        fun onLoadFailed(view: WebView?, url: String?)
    }

    interface OnScrollHeightChangedListener {
        fun onScrollHeightChange(oldScrollHeight: Int, newScrollHeight: Int)
    }

    /**
     * Defaults to an empty bundle for events that carry no parameters.
     */
    private fun logEvent(event: String, params: Bundle = logEventBundleOf()) {
        LogEventRequest(event, params).post()
    }

}
