/*
 * Asks the billing-UI introductory-price route about an sku; the String answer may be null.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class BillingUIGetIntroductoryPriceBySkuRequest(val sku: String) :
    RouteRequest<String?>(UrlGuide.URL_BILLING_UI_GET_INTRODUCTORY_PRICE_BY_SKU)
