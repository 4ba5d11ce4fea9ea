/*
 * Route request carrying a non-null from string; Boolean result.
 */
package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

class OpenCoreActivityRequest(val from: String) :
    RouteRequest<Boolean>(UrlRouter.URL_OPEN_CORE_ACTIVITY)
