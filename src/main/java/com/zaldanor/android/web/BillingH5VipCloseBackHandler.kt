/*
 * Route handler that turns a BillingH5VipCloseBackRequest into an h5vip_close_back analytics
 * event, with the page URL as target.
 */
package com.zaldanor.android.web

import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.guide.BillingH5VipCloseBackRequest
import com.zaldanor.android.core.route.guide.UrlGuide

/** Logs that a web paywall was left by Back. */
class BillingH5VipCloseBackHandler : RouteHandler<Boolean> {
    /**
     * Requests built with this URL constant are the ones routed here.
     */
    override fun getUrl(): String = UrlGuide.URL_BILLING_H5_VIP_CLOSE_BACK

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        // Any other request type, or one without a webUrl, returns false and logs nothing.
        val url = (request as? BillingH5VipCloseBackRequest)?.webUrl ?: return false
        LogEventRequest("h5vip_close_back", logEventBundleOf("target" to url)).post()
        return true
    }
}
