/*
 * Route request with no parameters, bound to UrlRouter.URL_OPEN_VIP_SUPPORT_FRAGMENT, with a
 * Boolean result type.
 */
package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

class OpenVipSupportFragmentRequest : RouteRequest<Boolean>(
    UrlRouter.URL_OPEN_VIP_SUPPORT_FRAGMENT
)
