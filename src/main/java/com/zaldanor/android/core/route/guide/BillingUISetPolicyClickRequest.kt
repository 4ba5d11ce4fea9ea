/*
 * Carries an Activity and a pivot TextView to the billing-UI set-policy-click route; answered with
 * a Boolean.
 */
package com.zaldanor.android.core.route.guide

import android.app.Activity
import android.widget.TextView
import com.zaldanor.android.core.route.RouteRequest

class BillingUISetPolicyClickRequest(val activity: Activity, val pivotView: TextView) :
    RouteRequest<Boolean>(UrlGuide.URL_BILLING_UI_SET_POLICY_CLICK)
