/*
 * Answers the close route: a request of another type returns false with no effect; a close request
 * is logged, then the peeked context is finished if it is an Activity, and true is returned.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import android.app.Activity
import androidx.core.os.bundleOf
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.guide.BillingUICloseRequest
import com.zaldanor.android.core.route.guide.UrlGuide

/**
 * Closes the paywall page on top.
 */
class BillingUICloseHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlGuide.URL_BILLING_UI_CLOSE

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        val close = request as? BillingUICloseRequest ?: return false
        // Logging comes first and does not depend on an Activity being found.
        LogEventRequest("vip_ui_close", bundleOf("name" to close.pageType, "from" to close.pageFrom)).post()
        (AppContext.peekContext() as? Activity)?.finish()
        return true
    }
}
