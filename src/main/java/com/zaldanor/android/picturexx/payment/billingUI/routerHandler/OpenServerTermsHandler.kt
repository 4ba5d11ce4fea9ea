/*
 * Route handler under the server-terms URL that opens the terms-of-use page. It acts only when the
 * posted request is an OpenServerTermsRequest and the current context is an Activity, and
 * otherwise does nothing.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import android.app.Activity
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.agreement.OpenTermsOfUsePageRequest
import com.zaldanor.android.core.route.guide.OpenServerTermsRequest
import com.zaldanor.android.core.route.guide.UrlGuide

class OpenServerTermsHandler : RouteHandler<Boolean> {
    override fun getUrl(): String {
        return UrlGuide.URL_OPEN_SERVER_TERMS
    }

    override fun post(request: RouteRequest<Boolean>) {
        val requestData = request as? OpenServerTermsRequest
        val activity = AppContext.peekContext()
        // requestData is used only for this type check. A non-Activity context, including a null
        // one, fails the is-check, so nothing is posted.
        if (requestData != null && activity is Activity) {
            OpenTermsOfUsePageRequest().post()
        }
    }
}
