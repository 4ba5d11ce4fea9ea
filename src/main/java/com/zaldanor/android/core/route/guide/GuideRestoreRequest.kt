/*
 * Field-less request to the guide restore route, answered with a Boolean.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class GuideRestoreRequest :
    RouteRequest<Boolean>(UrlGuide.URL_RESTORE)
