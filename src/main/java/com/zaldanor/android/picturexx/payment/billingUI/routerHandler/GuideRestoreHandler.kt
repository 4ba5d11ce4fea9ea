/*
 * Answers the restore route by calling BillingGuideUtils.restore and returning true without
 * reading the request; the true reports only that restore was called.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils

/**
 * Restores the purchase Google Play holds for the user.
 */
class GuideRestoreHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlGuide.URL_RESTORE

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        BillingGuideUtils.restore()
        return true
    }
}
