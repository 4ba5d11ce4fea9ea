/*
 * Answers the currency-code route by passing the request's sku to
 * BillingGuideUtils.getCurrencyCode and returning its result unchanged.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils

/**
 * The currency symbol of a product; null while its product is unknown.
 */
class BillingUIGetCurrencyCodeHandler : RouteHandler<String?> {
    override fun getUrl(): String = UrlGuide.URL_BILLING_UI_GET_CURRENCY_CODE

    /**
     * A request of another type yields null without calling BillingGuideUtils, so callers cannot
     * tell it apart from a null answer of getCurrencyCode.
     */
    override fun execute(request: RouteRequest<String?>): String? =
        (request as? BillingUIGetCurrencyCodeRequest)?.let { BillingGuideUtils.getCurrencyCode(it.sku) }
}
