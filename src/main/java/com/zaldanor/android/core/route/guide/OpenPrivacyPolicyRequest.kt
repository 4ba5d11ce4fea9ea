/*
 * Field-less request to the guide open-privacy-policy route, answered with a Boolean.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class OpenPrivacyPolicyRequest :
    RouteRequest<Boolean>(UrlGuide.URL_OPEN_PRIVACY_POLICY)
