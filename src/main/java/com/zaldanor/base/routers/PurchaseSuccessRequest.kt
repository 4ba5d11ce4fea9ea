/*
 * Route request bound to UrlRouter.URL_PURCHASE_SUCCESS that carries purchase details, with an Any
 * result type.
 */
package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

/**
 * trialDays defaults to 0 when a caller omits it.
 */
class PurchaseSuccessRequest(
    val sku: String, val pageFrom: String, val restore: Boolean,
    val notifyOpened: Boolean, val isTrial: Boolean, val trialDays: Int = 0
) :
    RouteRequest<Any>(
        UrlRouter.URL_PURCHASE_SUCCESS
    )
