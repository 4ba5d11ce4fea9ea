/*
 * Answers the introductory-price route by passing the request's sku to
 * BillingGuideUtils.getIntroductoryPrice and returning its result unchanged.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.BillingUIGetIntroductoryPriceBySkuRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils

/**
 * The introductory price amount of a product; null without one.
 */
class BillingUIGetIntroductoryPriceBySkuHandler : RouteHandler<String?> {
    override fun getUrl(): String = UrlGuide.URL_BILLING_UI_GET_INTRODUCTORY_PRICE_BY_SKU

    /**
     * A request of another type yields null without calling BillingGuideUtils, the same answer a
     * product without an introductory price gives.
     */
    override fun execute(request: RouteRequest<String?>): String? =
        (request as? BillingUIGetIntroductoryPriceBySkuRequest)?.let { BillingGuideUtils.getIntroductoryPrice(it.sku) }
}
