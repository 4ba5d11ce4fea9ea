/*
 * Route request with a request code and login flag; Boolean result.
 */
package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

class OpenAccountActivityRequest(val requestCode: Int, val login: Boolean) :
    RouteRequest<Boolean>(UrlRouter.URL_OPEN_ACCOUNT_ACTIVITY)
