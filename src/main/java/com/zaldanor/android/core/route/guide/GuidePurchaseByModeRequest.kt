/*
 * Describes a purchase route request that carries a SKU and an integer proration mode, and returns
 * a String. When no mode is given, the mode defaults to value 2,
 * IMMEDIATE_AND_CHARGE_PRORATED_PRICE.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class GuidePurchaseByModeRequest(val sku: String, val replaceSkusProrationMode: Int = ProrationMode.IMMEDIATE_AND_CHARGE_PRORATED_PRICE.value):
    RouteRequest<String>(UrlGuide.URL_PURCHASE_BY_MODE) {

    /**
     * Each constant's value is the Int passed as replaceSkusProrationMode.
     */
    enum class ProrationMode(val value: Int) {
        UNKNOWN_SUBSCRIPTION_UPGRADE_DOWNGRADE_POLICY(0),
        IMMEDIATE_WITH_TIME_PRORATION(1),
        IMMEDIATE_AND_CHARGE_PRORATED_PRICE(2),
        IMMEDIATE_WITHOUT_PRORATION(3),
        DEFERRED(4)
    }
}
