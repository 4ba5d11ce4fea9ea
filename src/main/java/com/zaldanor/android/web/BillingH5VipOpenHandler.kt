/*
 * Route handler that turns a BillingH5VipOpenRequest into an h5vip_open analytics event, with the
 * page URL as target.
 */
package com.zaldanor.android.web

import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.guide.BillingH5VipOpenRequest
import com.zaldanor.android.core.route.guide.UrlGuide

/** Logs that a web paywall (WebViewFragment with billing) opened. */
class BillingH5VipOpenHandler : RouteHandler<Boolean> {
    /**
     * Requests built with this URL constant are the ones routed here.
     */
    override fun getUrl(): String = UrlGuide.URL_BILLING_H5_VIP_OPEN

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        // Any other request type, or one without a webUrl, returns false and logs nothing.
        val url = (request as? BillingH5VipOpenRequest)?.webUrl ?: return false
        LogEventRequest("h5vip_open", logEventBundleOf("target" to url)).post()
        return true
    }
}
