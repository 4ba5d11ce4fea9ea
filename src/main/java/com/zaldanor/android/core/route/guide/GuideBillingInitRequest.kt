/*
 * Field-less request to the guide billing-init route, answered with a Boolean.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class GuideBillingInitRequest :
    RouteRequest<Boolean>(UrlGuide.URL_BILLING_INIT)
