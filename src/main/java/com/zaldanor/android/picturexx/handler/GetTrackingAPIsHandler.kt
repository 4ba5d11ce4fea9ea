/*
 * Answers the tracking-APIs network route with a list result.
 */
package com.zaldanor.android.picturexx.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.network.UrlNetwork

class GetTrackingAPIsHandler: RouteHandler<List<String>>{
    override fun getUrl(): String {
        return UrlNetwork.URL_GET_TRACKING_APIS
    }

    override fun execute(request: RouteRequest<List<String>>): List<String> {
       // Always returns an empty list, so callers get no tracking entries but never null.
       return listOf()
    }
}
