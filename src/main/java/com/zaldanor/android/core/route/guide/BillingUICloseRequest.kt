/*
 * Carries pageType, sku and pageFrom to the billing-UI close route; answered with a Boolean.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class BillingUICloseRequest(val pageType: Int, val sku: String, val pageFrom: String) :
    RouteRequest<Boolean>(UrlGuide.URL_BILLING_UI_CLOSE)
