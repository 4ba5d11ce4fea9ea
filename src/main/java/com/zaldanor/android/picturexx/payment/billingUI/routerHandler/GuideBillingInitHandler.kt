package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import android.app.Activity
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.GuideBillingInitRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils

/**
 * Starts the billing of the guide pages for the page that asks; answered true once the products are known.
 */
class GuideBillingInitHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlGuide.URL_BILLING_INIT

    /**
     * This overrides post, not execute, so nothing is answered synchronously; request.id goes
     * along with the init.
     */
    override fun post(request: RouteRequest<Boolean>) {
        // With no Activity on top, the request is dropped: no init and no answer.
        val activity = AppContext.peekContext() as? Activity ?: return
        BillingGuideUtils.init(activity, request.id)
    }
}
