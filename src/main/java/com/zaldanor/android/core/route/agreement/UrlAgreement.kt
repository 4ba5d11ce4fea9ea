/*
 * Router keys for the four agreement requests. A handler must register with the same string for a
 * request to reach it.
 */
package com.zaldanor.android.core.route.agreement

/**
 * Route urls of the agreement requests.
 */
object UrlAgreement {
    const val URL_ENABLE_COOKIE_CONTROL = "agreement/enable_cookie_control"
    const val URL_IS_COOKIE_CONTROL_ENABLED = "agreement/is_cookie_control_enabled"
    const val URL_OPEN_PRIVACY_POLICY_PAGE = "agreement/open_privacy_policy_page"
    const val URL_OPEN_TERMS_OF_USE_PAGE = "agreement/open_terms_of_use_page"
}
