/*
 * Answers the billing-page route by starting BillingActivity from the current top context,
 * returning false when that context is not an Activity.
 */
package com.zaldanor.android.picturexx.handler

import android.app.Activity
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.payment.BillingActivity
import com.zaldanor.base.routers.OpenBillingActivityRequest
import com.zaldanor.base.routers.UrlRouter

/**
 * Opens the native paywall over the top activity, with the place it was opened from.
 */
class OpenBillingActivityHandler : RouteHandler<Boolean> {

    override fun getUrl(): String = UrlRouter.URL_OPEN_BILLING_ACTIVITY

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        // Without an Activity on top nothing opens, and false tells the caller the route failed.
        val activity = AppContext.peekContext() as? Activity ?: return false
        // A request of another type or with a null from opens the page with an empty source.
        BillingActivity.start(activity, (request as? OpenBillingActivityRequest)?.from ?: "")
        return true
    }
}
