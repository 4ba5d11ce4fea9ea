/*
 * Field-less request to the loginUi jump-convert-page route, answered with a Boolean.
 */
package com.zaldanor.android.core.route.loginUi

import com.zaldanor.android.core.route.RouteRequest

class JumpConvertPageRequest :
    RouteRequest<Boolean>(UrlLoginUi.URL_JUMP_CONVERT_PAGE)
