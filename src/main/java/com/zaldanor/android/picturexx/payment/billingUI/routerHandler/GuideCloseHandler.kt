/*
 * Answers the close route by calling BillingGuideUtils.close and returning true; the request is
 * not read at all.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.GuideCloseRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils

/**
 * A guide page closed: the last one ends the billing connection.
 */
class GuideCloseHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlGuide.URL_CLOSE

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        // No cast is made, so any request posted to this URL triggers close.
        BillingGuideUtils.close()
        return true
    }
}
