/*
 * Carries an event name and an optional parameter Bundle to the loginUi log-events route; answered
 * with a Boolean.
 */
package com.zaldanor.android.core.route.loginUi

import android.os.Bundle
import com.zaldanor.android.core.route.RouteRequest

class LoginUiLogEventsRequest(val event: String, val params: Bundle? = null) :
    RouteRequest<Boolean>(UrlLoginUi.URL_LOGIN_UI_LOG_EVENTS)
