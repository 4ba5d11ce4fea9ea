/*
 * Carries an on/off flag to the enable-cookie-control route; answered with a Boolean.
 */
package com.zaldanor.android.core.route.agreement

import com.zaldanor.android.core.route.RouteRequest

class EnableCookieControlRequest(val enable: Boolean) :
    RouteRequest<Boolean>(UrlAgreement.URL_ENABLE_COOKIE_CONTROL)
