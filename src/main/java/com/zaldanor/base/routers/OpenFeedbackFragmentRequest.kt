/*
 * A route request, answered with a Boolean, to open the feedback screen with the back title it
 * should show.
 */
package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

class OpenFeedbackFragmentRequest(val backTitle: String) :
    RouteRequest<Boolean>(UrlRouter.URL_OPEN_FEEDBACK_FRAGMENT)
