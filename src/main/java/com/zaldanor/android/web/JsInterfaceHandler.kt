package com.zaldanor.android.web

import android.app.Activity
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.core.route.webview.JsInterfaceRequest
import com.zaldanor.android.core.route.webview.UrlWebView

/**
 * Answers the messages of the web pages' bridge (App.sendMessage / App.sendMessageSync) by their action.
 * The billing actions take the sku as parameter and go to the guide billing; any other action is
 * answered with null (so a file chooser gets no file).
 */
class JsInterfaceHandler : RouteHandler<String?> {
    override fun getUrl(): String = UrlWebView.URL_JS_INTERFACE

    override fun execute(request: RouteRequest<String?>): String? {
        // A request of another type gets null, the same answer as an unknown action.
        val js = request as? JsInterfaceRequest ?: return null
        // A missing parameter becomes an empty sku, not null; js_restore and js_close ignore it.
        val sku = js.parameter.orEmpty()
        when (js.action) {
            "js_get_price" -> return BillingUIGetPriceBySkuRequest(sku).toResult()
            "js_get_currency_code" -> return BillingUIGetCurrencyCodeRequest(sku).toResult()
            "js_purchase" -> GuidePurchaseRequest(sku).post()
            "js_restore" -> GuideRestoreRequest().post()
            // The page's own close button does what Back does on the page.
            "js_close" -> js.webView?.let { view ->
                view.post { (view.context as? Activity)?.onBackPressed() }
            }
        }
        // Purchase, restore, close and unknown actions only post work or do nothing, so the page
        // always gets null for them.
        return null
    }
}
