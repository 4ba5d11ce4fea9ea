/*
 * Handles the open-sign-activity route by logging a click event, enabling cookie control and then
 * posting a request to open the account activity.
 */
package com.zaldanor.loginPolicyExample.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.agreement.EnableCookieControlRequest
import com.zaldanor.android.core.route.loginUi.OpenSignActivityRequest
import com.zaldanor.android.core.route.loginUi.UrlLoginUi
import com.zaldanor.base.presenter.ILogEvent
import com.zaldanor.base.routers.OpenAccountActivityRequest

class OpenSignActivityHandler : RouteHandler<Boolean>, ILogEvent {
    override fun getUrl() = UrlLoginUi.OPEN_SIGN_ACTIVITY


    override fun post(request: RouteRequest<Boolean>) {
        // Requests of any other type are silently ignored, so nothing is logged or posted for
        // them.
        if (request is OpenSignActivityRequest) {
            logEvent("login_policy_page_click_login")
            // Runs before the account activity request is posted.
            EnableCookieControlRequest(true).post()
            OpenAccountActivityRequest(
                6143
                , true
            ).post()
        }
    }
}
