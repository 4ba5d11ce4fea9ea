/*
 * Carries an sku, optional appData and a showNotify flag (false by default) to the purchase route;
 * answered with a String.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class GuidePurchaseRequest(val sku: String, val appData: String? = null, val showNotify: Boolean = false) :
    RouteRequest<String>(UrlGuide.URL_PURCHASE)
