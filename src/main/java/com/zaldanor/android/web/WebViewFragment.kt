/*
 * Shows a web page inside a container screen and connects the page's scripts to native code. The
 * companion open method packs the arguments, and doCreateView reads them, logs an open event,
 * posts billing setup requests when billing is enabled, then sets up the toolbar and the web view.
 * The web view's clients log load timing and failures, send links to other hosts to outside apps,
 * ask the user about certificate errors, and answer file pickers through a request. Scripts call
 * the object registered as "App", whose messages are parsed into JsData and forwarded as
 * JsInterfaceRequest. In billing mode, back presses, activity results and destruction post closing
 * requests or finish the host activity.
 */
package com.zaldanor.android.web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleAdd
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.route.guide.BillingH5VipCloseBackRequest
import com.zaldanor.android.core.route.guide.BillingH5VipOpenRequest
import com.zaldanor.android.core.route.guide.BillingUICloseRequest
import com.zaldanor.android.core.route.guide.GuideBillingInitRequest
import com.zaldanor.android.core.route.guide.GuideCloseRequest
import com.zaldanor.android.core.route.webview.JsInterfaceRequest
import com.zaldanor.android.ui.base.BackEventResolver
import com.zaldanor.android.ui.base.BaseFragment
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.base.widget.FixedWebView
import com.zaldanor.android.web.model.JsData
import com.zaldanor.utils.stability.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * Implements BackEventResolver so the host screen can let this fragment consume back presses; see
 * resolveBackEvent.
 */
class WebViewFragment : BaseFragment(), BackEventResolver {

    override fun getLogPageName() = "webview"

    private var title = ""

    private var url = ""

    private var headers: Bundle? = null

    private var enableBilling = false

    private var enableCache = false

    private val map = mutableMapOf<String, String>()

    /**
     * Set just before loadUrl; every load event reports the current time minus this value, in
     * milliseconds.
     */
    private var startLoadTime: Long = 0

    companion object {

        private const val TAG = "WebViewFragment"

        fun open(
            activity: Activity,
            url: String,
            title: String,
            headers: Bundle? = null,
            enableBilling: Boolean = false,
            enableCache: Boolean = false,
        ) {
            // These keys must match the ones initData reads; a key that is missing there yields an
            // empty string or false instead.
            ContainerActivity.open(WebViewFragment::class.java).put("arg_url", url)
                .put("arg_title", title).put("arg_headers", headers)
                .put("arg_is_billing", enableBilling).put("arg_enable_cache", enableCache)
                .launch(activity)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.webview_fragment_web_view
    }

    /**
     * initData has to run first, because the open event, the billing check and the toolbar and web
     * view setup all read the fields it fills.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        initData()
        logWebViewEvents("webview_open")
        if (enableBilling) {
            GuideBillingInitRequest().post()
            BillingH5VipOpenRequest(url).post()
        }
        initToolbar()
        initWebView()
    }

    /**
     * Ignored unless billing is enabled. For codes 72 and 80, a RESULT_OK marks the close as
     * no_survey and passes OK to the host activity, which is finished whatever the result. Code 81
     * always passes OK and finishes, but only marks no_survey on RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!enableBilling) return
        when (requestCode) {
            72, 80 -> {
                if (resultCode == Activity.RESULT_OK) {
                    closeExtraParam = closeExtraParamNoSurvey
                    activity?.setResult(Activity.RESULT_OK)
                }
                activity?.let { if (!it.isFinishing) it.finish() }
            }
            81 -> {
                if (resultCode == Activity.RESULT_OK) closeExtraParam =
                    closeExtraParamNoSurvey
                activity?.setResult(Activity.RESULT_OK)
                activity?.let { if (!it.isFinishing) it.finish() }
            }
        }
    }

    /**
     * A missing string becomes "" and a missing boolean becomes false; with no arguments at all,
     * the fields keep their current values.
     */
    private fun initData() {
        map.clear()
        arguments?.let {
            title = it.getString("arg_title") ?: ""
            url = it.getString("arg_url") ?: ""
            headers = it.getBundle("arg_headers")
            enableBilling = it.getBoolean("arg_is_billing")
            enableCache = it.getBoolean("arg_enable_cache")
        }
    }

    private fun initToolbar() {
        // In billing mode the whole navigation bar is hidden, so the only way out is the back
        // handling in resolveBackEvent.
        requireView().findViewById<View>(R.id.nav_bar).visibility =
            if (enableBilling) View.GONE else View.VISIBLE
        requireView().findViewById<View>(R.id.nav_bar)
            .findViewById<Toolbar>(R.id.toolbar)
            .apply {
                title = this@WebViewFragment.title
                setNavigationIcon(R.drawable.arrow_back_24)
                setNavigationOnClickListener {
                    logWebViewEvents("webview_close")
                    finish()
                }
            }
    }

    private val closeExtraParamNoSurvey = "no_survey"

    /**
     * Starts empty and is switched to the no_survey marker by onActivityResult when a billing
     * result comes back OK.
     */
    private var closeExtraParam: String = ""

    private fun initWebView() {
        // This setting is static, so it applies to every WebView in the process and not only this
        // one.
        WebView.setWebContentsDebuggingEnabled(false)

        requireView().findViewById<FixedWebView>(R.id.webView).settings.apply {
            javaScriptEnabled = true
            blockNetworkImage = false
            //设置编码格式
            defaultTextEncodingName = "utf-8"
            //设置可以访问文件
            allowFileAccess = true
            databaseEnabled = true
            //将图片调整到适合webView的大小, 设置自适应屏幕
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            setSupportZoom(false)

            setAppCacheEnabled(enableCache)
            // With caching on, a cached copy is used even when it has expired, and the network is
            // used only when no copy exists; with caching off, the cache is never used.
            cacheMode = if (enableCache) WebSettings.LOAD_CACHE_ELSE_NETWORK else WebSettings.LOAD_NO_CACHE

            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        requireView().findViewById<FixedWebView>(R.id.webView).apply {
            webViewClient = object : WebViewClient() {
                // Only the page's own site stays here, where the App bridge is; other links open in the browser.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    Log.i(TAG, "url = $url")
                    if (Uri.parse(url).host == Uri.parse(this@WebViewFragment.url).host) return false
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        // When no app can open the link, it is only logged; the method still
                        // returns true, so the WebView does not load it either.
                        LogUtils.e("no app for $url", e)
                    }
                    return true
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    Log.i(TAG, "onPageFinished")
                    // This fires for each page that finishes loading, and each time is measured
                    // from the single startLoadTime.
                    logWebViewEvents(
                        "webview_load_finish",
                        logEventBundleOf("time" to (System.currentTimeMillis() - startLoadTime))
                    )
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
                    // Only main-frame failures are logged; errors from images, scripts and other
                    // subresources are ignored.
                    if (request?.isForMainFrame == true) {
                        var eventBundle =
                            logEventBundleOf("time" to (System.currentTimeMillis() - startLoadTime))
                        // Adds the HTTP status, such as 404, when a response exists; otherwise the
                        // event carries only the elapsed time.
                        eventBundle = errorResponse?.statusCode?.let {
                            logEventBundleAdd(
                                eventBundle,
                                "code" to it
                            )
                        } ?: eventBundle
                        logWebViewEvents("webview_load_failed", eventBundle)
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    if (request?.isForMainFrame == true) {
                        var eventBundle =
                            logEventBundleOf("time" to (System.currentTimeMillis() - startLoadTime))
                        // Here the code is one of WebView's ERROR_ constants, not an HTTP status,
                        // although the event name matches the HTTP error case.
                        eventBundle = error?.errorCode?.let { logEventBundleAdd(eventBundle, "code" to it) } ?: eventBundle
                        logWebViewEvents("webview_load_failed", eventBundle)
                    }
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    if (handler != null && error != null) {
                        handleReceivedSslError(handler, error)
                    }
                }

                // Lets the user decide whether to continue despite the certificate problem
                private fun handleReceivedSslError(handler: SslErrorHandler, error: SslError) {
                    // Only the primary error picks the text; any other kind of certificate error
                    // gets the generic message.
                    val message: String = when (error.primaryError) {
                        SslError.SSL_NOTYETVALID -> "The certificate is not yet valid."
                        SslError.SSL_EXPIRED -> "The certificate has expired."
                        SslError.SSL_IDMISMATCH -> "The certificate hostname mismatch."
                        SslError.SSL_UNTRUSTED -> "The certificate authority is not trusted."
                        else -> "SSL certificate error."
                    }
                    val fullMessage = message + "Do you want to continue anyway?"
                    activity?.let {
                        val builder = AlertDialog.Builder(it)
                        builder.setTitle("SSL Certificate Error")
                        builder.setMessage(fullMessage)
                        // The handler is answered only from these two buttons: proceed goes on
                        // loading the page and cancel stops the connection.
                        builder.setPositiveButton(R.string.text_continue) { _, _ ->
                            // Proceed with the SSL error
                            handler.proceed()
                        }
                        builder.setNegativeButton(R.string.text_cancel) { _, _ ->
                            // Cancel the connection
                            handler.cancel()
                        }
                        builder.create().show()
                    }
                }
            }
        }
        // Scripts see this object as window.App. It is registered before loadUrl, so the first
        // page loaded can already use it.
        requireView().findViewById<FixedWebView>(R.id.webView)
            .addJavascriptInterface(JSInterface(), "App")
        requireView().findViewById<FixedWebView>(R.id.webView).apply {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    Log.i(TAG, "onProgressChanged newProgress=$newProgress")
                    // Reads the fragment's view, which is null once the view is gone, and then the
                    // update is skipped; at 100 percent the bar is hidden.
                    this@WebViewFragment.view?.findViewById<ProgressBar>(R.id.progress_bar)?.let {
                        it.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
                        it.progress = newProgress
                    }
                    super.onProgressChanged(view, newProgress)
                }

                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams,
                ): Boolean {
                    // Asks the native side for files using the page URL. A success result is
                    // expected to be a JSON array of path strings, for example one entry, which
                    // gives one Uri.
                    JsInterfaceRequest(
                        "js_open_file",
                        this@WebViewFragment.url
                    ).subscribe({
                        val path = try {
                            Gson().fromJson<List<String>?>(
                                it,
                                object : TypeToken<List<String>?>() {}.type
                            )
                        } catch (e: Exception) {
                            if (AppContext.isDebugMode()) LogUtils.e(Log.getStackTraceString(e))
                            null
                        }
                        // A null parse result, an empty array, a parse failure or the error
                        // callback all answer null, which tells the WebView the chooser was
                        // cancelled.
                        path?.map { Uri.parse(it) }?.toTypedArray()?.let {
                            if (it.isNotEmpty())
                                filePathCallback.onReceiveValue(it)
                            else
                                filePathCallback.onReceiveValue(null)
                        } ?: filePathCallback.onReceiveValue(null)

                    }) {
                        filePathCallback.onReceiveValue(null)
                    }

                    // Returning true tells the WebView that the callback will be answered later,
                    // from the request's callbacks.
                    return true
                }
            }
        }
        // Set even when url is empty and nothing is loaded.
        startLoadTime = System.currentTimeMillis()
        if (url.isNotEmpty()) {
            // Copies the header Bundle into the map loadUrl needs; getString returns null for a
            // value that is not a String, so such a header is sent as an empty string.
            val headers: MutableMap<String, String> = HashMap()
            this.headers?.keySet()?.forEach { key ->
                headers[key] = this.headers?.getString(key) ?: ""
            }
            requireView().findViewById<FixedWebView>(R.id.webView).loadUrl(url, headers)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted after super, and only in billing mode, matching the setup requests posted in
        // doCreateView.
        if (enableBilling) GuideCloseRequest().post()
    }

    /**
     * Every event carries the page URL under "target", and extra keys are merged in after it. For
     * example, a finish after 850 ms logs target plus time 850.
     */
    private fun logWebViewEvents(
        event: String,
        bd: Bundle? = null
    ) {
        (bd?.let { logEventBundleOf("target" to url).apply { this.putAll(bd) } }
            ?: logEventBundleOf("target" to url)).also {
            logEvent(event, it)
        }
    }

    /**
     * In billing mode the back press is consumed and only the close requests are posted, without
     * finishing here; returning false lets the host handle the back press as usual.
     */
    override fun resolveBackEvent(): Boolean {
        if (enableBilling) {
            BillingH5VipCloseBackRequest(url).post()
            BillingUICloseRequest(72, "", "").post()
            return true
        }

        return false
    }


    /**
     * WebView calls these methods on its own background bridge thread, not on the main thread.
     */
    inner class JSInterface {
        @JavascriptInterface
        fun sendMessage(data: String?) {
            // Posting to the WebView moves the work onto the main thread and returns to the script
            // at once, with no result.
            requireView().findViewById<FixedWebView>(R.id.webView).post {
                data?.let {
                    try {
                        // A message with no action is dropped. Bad JSON or any error while
                        // handling it is caught and logged only in debug mode, so the page gets no
                        // error back.
                        JSONObject(it).let { JsData(it) }?.run {
                            action?.let {
                                JsInterfaceRequest(
                                    it,
                                    parameter,
                                    requireView().findViewById(R.id.webView)
                                ).post()
                            }
                        }
                    } catch (e: Exception) {
                        if (AppContext.isDebugMode()) LogUtils.e(Log.getStackTraceString(e))
                    }
                }
            }
        }

        @JavascriptInterface
        fun sendMessageSync(data: String?): String? {
            var res: String? = null
            data?.let {
                try {
                    JSONObject(it).let { JsData(it) }?.run {
                        action?.let {
                            res = JsInterfaceRequest(
                                it,
                                parameter,
                                requireView().findViewById(R.id.webView)
                            ).toResult()
                        }
                    }
                } catch (e: Exception) {
                    if (AppContext.isDebugMode()) LogUtils.e(Log.getStackTraceString(e))
                }
            }

            return res
        }
    }
}
