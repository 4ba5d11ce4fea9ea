/*
 * Answers the route registered under UrlGuide.URL_PURCHASE_BY_MODE by starting a purchase, and
 * ignores any request that is not a GuidePurchaseByModeRequest. When
 * BillingUIIsCanadaRequest(sku).toResult() is true and the SKU is exactly "us_sub_vip_yearly_19",
 * the 7dt variant is bought instead. The chosen SKU is turned into a ProductType by BillingUtil
 * and passed with the request's proration mode to BillingGuideUtils.startPurchase.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.BillingUIIsCanadaRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseByModeRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils
import com.zaldanor.android.picturexx.payment.util.BillingUtil

class GuidePurchaseByModeHandler : RouteHandler<String> {
    override fun getUrl(): String {
        return UrlGuide.URL_PURCHASE_BY_MODE
    }

    override fun post(request: RouteRequest<String>) {
        if (request is GuidePurchaseByModeRequest) {
            val sku = request.sku
            val productSku = if (BillingUIIsCanadaRequest(sku).toResult() && sku == "us_sub_vip_yearly_19") {
                "us_sub_vip_yearly_7dt_19"
            } else {
                sku
            }
            // A SKU absent from BillingUtil.productTypeSkuMap reaches startPurchase as
            // ProductType.None.
            BillingGuideUtils.startPurchase(BillingUtil.getProductType(productSku), request.replaceSkusProrationMode)
        }
    }
}
