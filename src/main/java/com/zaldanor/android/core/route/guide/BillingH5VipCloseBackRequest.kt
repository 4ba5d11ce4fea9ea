/*
 * Carries a web url to the billing H5 VIP close-back route; answered with a Boolean.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class BillingH5VipCloseBackRequest(val webUrl: String) :
    RouteRequest<Boolean>(UrlGuide.URL_BILLING_H5_VIP_CLOSE_BACK)
