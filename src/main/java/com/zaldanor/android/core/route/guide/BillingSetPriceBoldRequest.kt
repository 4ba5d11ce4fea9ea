/*
 * Carries an Activity, a TextView, a currency code and an optional price to the billing
 * set-price-bold route; answered with a Boolean.
 */
package com.zaldanor.android.core.route.guide

import android.app.Activity
import android.widget.TextView
import com.zaldanor.android.core.route.RouteRequest

class BillingSetPriceBoldRequest(val activity: Activity, val textView: TextView, val currencyCode: String, val price: String?) :
    RouteRequest<Boolean>(UrlGuide.URL_BILLING_SET_PRICE_BOLD)
