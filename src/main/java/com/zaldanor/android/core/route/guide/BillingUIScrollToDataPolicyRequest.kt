/*
 * Carries a ScrollView and a pivot View to the billing-UI scroll-to-data-policy route; answered
 * with a Boolean.
 */
package com.zaldanor.android.core.route.guide

import android.view.View
import android.widget.ScrollView
import com.zaldanor.android.core.route.RouteRequest

class BillingUIScrollToDataPolicyRequest(val scrollView: ScrollView, val pivotView: View) :
    RouteRequest<Boolean>(UrlGuide.URL_BILLING_UI_SCROLL_TO_DATA_POLICY)
