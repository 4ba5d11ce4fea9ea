/*
 * Answers the price route by passing the request's sku to BillingGuideUtils.getPrice and returning
 * its result unchanged.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils

/**
 * The price amount of a product; null while its product is unknown.
 */
class BillingUIGetPriceBySkuHandler : RouteHandler<String?> {
    override fun getUrl(): String = UrlGuide.URL_BILLING_UI_GET_PRICE_BY_SKU

    /**
     * A request of another type yields null without calling BillingGuideUtils, so it looks the
     * same as a null price.
     */
    override fun execute(request: RouteRequest<String?>): String? =
        (request as? BillingUIGetPriceBySkuRequest)?.let { BillingGuideUtils.getPrice(it.sku) }
}
