/*
 * A WebView with JavaScript enabled that takes JSON calls from page scripts through a
 * "messageHandlers" object, parses them into MethodInvoke and passes them to a MethodListener.
 * When a call carries an invokeId, the reply is sent back through window.__jsb.onResponse. initJsb
 * must run before scripts post messages. It uses the origin-filtered WebMessageListener where the
 * device supports it and a JavascriptInterface otherwise. Startup parameters are built from device
 * and app data merged with caller data, kept in injectStartupParams, and written to
 * window.startupParams by rejectStartupParams or updateStartUpParameters.
 */
package com.zaldanor.android.cmsui2.widget.webview

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.zaldanor.android.cmsui2.widget.webview.entity.MethodInvoke
import com.zaldanor.android.cmsui2.widget.webview.entity.MethodResponse
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.core.GetCountryCodeRequest
import com.zaldanor.android.core.route.guide.GetLanguageCodeRequest
import com.zaldanor.base.widget.FixedWebView
import com.zaldanor.utils.stability.LogUtils
import com.google.gson.Gson
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CmsJsbFixedWebView : FixedWebView {

    private var methodListener: MethodListener? = null
    private var allowRules: Set<String> = mutableSetOf()
    /**
     * Always the client actually installed on the WebView; other clients end up inside it, as
     * setWebViewClient below shows.
     */
    private val webViewClientProxy: WebViewClientProxy = WebViewClientProxy(this)
    /**
     * Stays null until setInjectStartupParams runs, and injectStartUpParameters changes nothing
     * while it is null.
     */
    internal var injectStartupParams: MutableMap<String, Any>? = null

    constructor(context: Context) : this(context, null, 0) {}
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (AppContext.isDebugMode()) {
            // In debug builds this turns on remote inspection of web contents; it is a static
            // setting that applies to every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(true)
        }
        settings.javaScriptEnabled = true
        // This goes through the override below, and because the argument is the proxy itself, it
        // is installed on super.
        webViewClient = webViewClientProxy
    }

    fun initJsb(
        allowRules: Set<String>,
        methodListener: MethodListener?
    ) {

        this.methodListener = methodListener
        this.allowRules = allowRules

        //判断api版本
        if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
            LogEventRequest("webmessagelistener_supported").post()
            WebViewCompat.addWebMessageListener(
                this, "messageHandlers", allowRules
            ) { webView, message, sourceOrigin, isMainFrame, replyProxy ->
                parseJsData(message.data, methodListener)
            }
        } else {
            LogEventRequest("webmessagelistener_unsupported").post()
            //api版本低，使用低版本方案
            val lowVersionListener = WebMessageLowVersionListener(this, methodListener)
            addJavascriptInterface(lowVersionListener, "messageHandlers")
        }
    }

    /**
     * @param data 从js解码出来的字符串
     */
    fun parseJsData(data: String?, methodListener: MethodListener?) {
        // A null or malformed string, or an exception thrown by the listener, lands in the catch
        // below. It is logged only in debug mode, and the script gets no reply.
        try {
            val methodInvoke = Gson().fromJson(data, MethodInvoke::class.java)
            // If invokeId is missing, the script expects no answer and the listener gets a null
            // callback. With an id of 7, the response goes to onResponse(..., 7).
            if (methodInvoke.invokeId == null) {
                methodListener?.jsInvoke(methodInvoke, null)
            } else {
                methodListener?.jsInvoke(methodInvoke, object : MethodCallback {
                    override fun callback(methodResponse: MethodResponse) {
                        callback(methodResponse, methodInvoke.invokeId!!)
                    }
                })
            }
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    override fun setWebViewClient(client: WebViewClient) {
        if (client == webViewClientProxy) {
            super.setWebViewClient(client)
        } else {
            webViewClientProxy.setWebViewClient(client)
        }
    }

    private fun callback(methodResponse: MethodResponse, invokeId: Int) {
        // This is launched on the main dispatcher, so evaluateJavascript runs on the UI thread
        // even when the listener answers from another thread.
        MainScope().launch {
            try {
                // The response is serialized by Gson as a JS object literal and the id is passed
                // as the second argument, for example window.__jsb.onResponse({...},7).
                evaluateJavascript(
                    "window.__jsb.onResponse(${Gson().toJson(methodResponse)},${invokeId})",
                    null
                )
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
        }
    }


    interface MethodListener {
        fun jsInvoke(methodInvoke: MethodInvoke, methodCallback: MethodCallback?)
    }

    interface MethodCallback {
        fun callback(methodResponse: MethodResponse)
    }

    fun setInjectStartupParams(isVip: Boolean, isTrial: Boolean, data: Map<String, Any>) {
        // Base entries go in first and data's entries overwrite equal keys, so a data entry "vip"
        // to false replaces the computed vip.
        injectStartupParams = baseInjectData(isVip, isTrial).toMutableMap().apply {
            putAll(data)
        }
    }

    fun baseInjectData(isVip: Boolean, isTrial: Boolean): Map<String, Any> {
        // If the service is null, the metrics stay at their default zeros and width, height and
        // ratio are reported as 0.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val metrics = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(metrics)
        return mapOf(
            "os" to "android",
            "appVersion" to AppContext.getConfig("VERSION_NAME"),
            "languageCode" to GetLanguageCodeRequest().toResult(),
            "countryCode" to GetCountryCodeRequest().toResult(),
            "screenWidth" to metrics.widthPixels,
            "screenHeight" to metrics.heightPixels,
            "pixelRatio" to metrics.density,
            "vip" to isVip,
            "isTrial" to isTrial,
        )
    }

    fun rejectStartupParams() {
        // This does nothing until setInjectStartupParams has run; otherwise it assigns the stored
        // map as a JSON object to window.startupParams.
        injectStartupParams?.let { map ->
            evaluateJavascript(
                "window.startupParams=(${Gson().toJson(map)})",
                null
            )
        }
    }

    fun injectStartUpParameters(startupParameters: Map<String, Any>) {
        // This replaces the stored contents in place, including the base entries, and keeps the
        // same map instance.
        injectStartupParams?.clear()
        injectStartupParams?.putAll(startupParameters)
    }

    fun updateStartUpParameters(startupParameters: Map<String, Any>) {
        try {
            injectStartUpParameters(startupParameters)
            // The page receives the given map even when the stored map is null and was left
            // unchanged.
            evaluateJavascript(
                "window.startupParams=(${Gson().toJson(startupParameters)})",
                null
            )
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    fun notifyWebViewAppStatusChanged() {
        try {
            // The guard means pages that do not define notifyAppStatusChanged are left alone.
            evaluateJavascript(
                "(function() { window.notifyAppStatusChanged && window.notifyAppStatusChanged(); })()",
                null
            )
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    fun adjustBottomMargin() {
        try {
            // This relies on the page providing jQuery as $. It appends a white block 100px high
            // at the end of body; if $ is undefined, the error happens inside the page, not here.
            evaluateJavascript(
                "$(\"body\").append(\"<div style='height:100px;width:100%;background-color:white'></div>\")",
                null
            )
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    override fun setOverScrollMode(mode: Int) {
        try {
            super.setOverScrollMode(mode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
