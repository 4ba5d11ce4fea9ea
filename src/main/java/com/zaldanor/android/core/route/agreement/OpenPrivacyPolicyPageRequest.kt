/*
 * Field-less request to the agreement privacy-policy-page route, answered with a Boolean.
 */
package com.zaldanor.android.core.route.agreement

import com.zaldanor.android.core.route.RouteRequest

class OpenPrivacyPolicyPageRequest :
    RouteRequest<Boolean>(UrlAgreement.URL_OPEN_PRIVACY_POLICY_PAGE)
