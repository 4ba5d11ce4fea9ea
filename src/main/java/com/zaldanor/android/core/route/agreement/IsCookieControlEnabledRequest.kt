/*
 * Field-less request to the is-cookie-control-enabled route; its Boolean answer may be null.
 */
package com.zaldanor.android.core.route.agreement

import com.zaldanor.android.core.route.RouteRequest

class IsCookieControlEnabledRequest :
    RouteRequest<Boolean?>(UrlAgreement.URL_IS_COOKIE_CONTROL_ENABLED)
