/*
 * Asks the billing-UI currency-code route about an sku; the String answer may be null.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class BillingUIGetCurrencyCodeRequest(val sku: String) :
    RouteRequest<String?>(UrlGuide.URL_BILLING_UI_GET_CURRENCY_CODE)
