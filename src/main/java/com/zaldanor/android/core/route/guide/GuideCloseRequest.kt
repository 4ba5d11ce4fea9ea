/*
 * Field-less request to the guide close route, answered with a Boolean.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class GuideCloseRequest :
    RouteRequest<Boolean>(UrlGuide.URL_CLOSE)
