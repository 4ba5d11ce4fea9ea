/*
 * Field-less request to the loginUi activity-create route, answered with a Boolean.
 */
package com.zaldanor.android.core.route.loginUi

import com.zaldanor.android.core.route.RouteRequest

class LoginUiActivityCreateRequest :
    RouteRequest<Boolean>(UrlLoginUi.URL_LOGIN_UI_ACTIVITY_CREATE)
