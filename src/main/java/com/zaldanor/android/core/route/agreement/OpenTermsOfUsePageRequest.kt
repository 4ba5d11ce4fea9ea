/*
 * Field-less request to the agreement terms-of-use-page route, answered with a Boolean.
 */
package com.zaldanor.android.core.route.agreement

import com.zaldanor.android.core.route.RouteRequest

class OpenTermsOfUsePageRequest :
    RouteRequest<Boolean>(UrlAgreement.URL_OPEN_TERMS_OF_USE_PAGE)
