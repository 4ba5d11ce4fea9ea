/*
 * Field-less request to the route under OPEN_SIGN_ACTIVITY, answered with a Boolean.
 */
package com.zaldanor.android.core.route.loginUi

import com.zaldanor.android.core.route.RouteRequest

class OpenSignActivityRequest :
    RouteRequest<Boolean>(UrlLoginUi.OPEN_SIGN_ACTIVITY)
