/*
 * Route handler under the privacy-policy URL that opens the privacy policy page. It acts only when
 * the posted request is an OpenPrivacyPolicyRequest and the current context is an Activity, and
 * otherwise does nothing.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import android.app.Activity
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.agreement.OpenPrivacyPolicyPageRequest
import com.zaldanor.android.core.route.guide.OpenPrivacyPolicyRequest
import com.zaldanor.android.core.route.guide.UrlGuide

class OpenPrivacyPolicyHandler : RouteHandler<Boolean> {
    override fun getUrl(): String {
        return UrlGuide.URL_OPEN_PRIVACY_POLICY
    }

    override fun post(request: RouteRequest<Boolean>) {
        val requestData = request as? OpenPrivacyPolicyRequest
        val activity = AppContext.peekContext()
        // requestData is used only for this type check. A non-Activity context, including a null
        // one, fails the is-check, so nothing is posted.
        if (requestData != null && activity is Activity) {
            OpenPrivacyPolicyPageRequest().post()
        }
    }
}
