/*
 * Answers the purchase route: a GuidePurchaseRequest's sku and showNotify flag go to
 * BillingGuideUtils.purchase, and any other request type returns null without buying.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils

/**
 * Buys the SKU a page asks for; answers the SKU.
 */
class GuidePurchaseHandler : RouteHandler<String> {
    override fun getUrl(): String = UrlGuide.URL_PURCHASE

    override fun execute(request: RouteRequest<String>): String? {
        val purchase = request as? GuidePurchaseRequest ?: return null
        BillingGuideUtils.purchase(purchase.sku, purchase.showNotify)
        // The sku comes back as soon as purchase returns, so it names the product asked for, not
        // the outcome of the purchase.
        return purchase.sku
    }
}
