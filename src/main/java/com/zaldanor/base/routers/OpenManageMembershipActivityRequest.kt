/*
 * A route request, answered with a Boolean, to open membership management, carrying where the
 * request came from.
 */
package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

class OpenManageMembershipActivityRequest(val from: String) :
    RouteRequest<Boolean>(UrlRouter.URL_OPEN_MANAGE_MEMBERSHIP_ACTIVITY)
