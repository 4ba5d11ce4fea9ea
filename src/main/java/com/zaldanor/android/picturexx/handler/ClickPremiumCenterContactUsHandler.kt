/*
 * Routes the premium-center contact-us click to the VIP support screen by posting a fresh
 * OpenVipSupportFragmentRequest from this handler's registered URL.
 */
package com.zaldanor.android.picturexx.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.base.routers.ClickPremiumCenterContactUsRequest
import com.zaldanor.base.routers.OpenVipSupportFragmentRequest
import com.zaldanor.base.routers.UrlRouter

class ClickPremiumCenterContactUsHandler : RouteHandler<String> {

    override fun getUrl(): String {
        return UrlRouter.URL_CLICK_PREMIUM_CENTER_CONTACT_US
    }

    override fun post(request: RouteRequest<String>) {
        // Any other request type arriving on this URL is silently ignored.
        if (request is ClickPremiumCenterContactUsRequest) {
            OpenVipSupportFragmentRequest().post()
        }
    }
}
