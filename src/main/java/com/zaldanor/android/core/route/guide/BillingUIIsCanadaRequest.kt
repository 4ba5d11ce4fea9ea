package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

/**
 * Answered false when no handler answers.
 */
class BillingUIIsCanadaRequest(val sku: String) :
    RouteRequest<Boolean>(UrlGuide.URL_BILLING_UI_IS_CANADA, false)
