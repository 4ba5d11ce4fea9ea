/*
 * A route request, answered with a Boolean, to open the detail screen for an item id and an
 * optional uid.
 */
package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

class OpenDetailActivityRequest(val itemId: Long?, val uid: String? = null) :
    RouteRequest<Boolean>(UrlRouter.URL_OPEN_DETAIL_ACTIVITY)
