/*
 * Forwards a LoginUiLogEventsRequest's event and params unchanged as a LogEventRequest. Other
 * request types on this url are ignored, and the handler keeps no state.
 */
package com.zaldanor.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.loginUi.LoginUiLogEventsRequest
import com.zaldanor.android.core.route.loginUi.UrlLoginUi

/**
 * Logs the login pages' events.
 */
class LoginUiLogEventsHandler : RouteHandler<Boolean> {
    override fun getUrl() = UrlLoginUi.URL_LOGIN_UI_LOG_EVENTS

    override fun post(request: RouteRequest<Boolean>) {
        if (request is LoginUiLogEventsRequest) {
            LogEventRequest(request.event, request.params).post()
        }
    }
}
