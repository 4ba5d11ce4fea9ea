/*
 * Route request carrying a nullable from value; Boolean result.
 */
package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

class OpenBillingActivityRequest(val from: String?) :
    RouteRequest<Boolean>(UrlRouter.URL_OPEN_BILLING_ACTIVITY)
