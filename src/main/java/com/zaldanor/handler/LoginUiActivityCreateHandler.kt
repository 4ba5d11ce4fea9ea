/*
 * Answers the login-page-created route by logging VIP_LOGIN_OPEN; any other request type on this
 * url is ignored.
 */
package com.zaldanor.handler

import com.zaldanor.LoginUiLogEvents
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.loginUi.LoginUiActivityCreateRequest
import com.zaldanor.android.core.route.loginUi.UrlLoginUi

/**
 * Logs the opening of a login page.
 */
class LoginUiActivityCreateHandler : RouteHandler<Boolean> {
    override fun getUrl() = UrlLoginUi.URL_LOGIN_UI_ACTIVITY_CREATE

    override fun post(request: RouteRequest<Boolean>) {
        if (request is LoginUiActivityCreateRequest) {
            // The request's own fields are not read, so every creation logs the same event.
            LogEventRequest(LoginUiLogEvents.VIP_LOGIN_OPEN).post()
        }
    }
}
