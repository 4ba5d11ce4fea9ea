/*
 * Holds constant strings, grouped by blank lines, for agreement event logging, so callers refer to
 * them by name instead of repeating literals.
 */
package com.zaldanor.android.base.agreement.util

object AgreementLogEvent {
    const val GL_AGREEMENT = "gl_agreement"
    const val AGREEMENT = "agreement"
    const val OPEN = "open"

    const val TERMS_OF_USE = "terms_of_use"
    const val PRIVACY_POLICY = "privacy_policy"
    const val CLOSE = "close"

    const val VIEW_TIME = "view_time"

    const val AGREEMENT_CONTINUE = "continue"
    /**
     * Holds the same string as PRIVACY_POLICY, and AGREEMENT_TERMS_OF_USE matches TERMS_OF_USE, so
     * each pair gives equal values.
     */
    const val AGREEMENT_PRIVACY_POLICY = "privacy_policy"
    const val AGREEMENT_TERMS_OF_USE = "terms_of_use"

    const val TERMS_OF_USE_NEW = "terms_of_use_new"

    const val SHOW_COOKIE_CONTROL = "show_cookie_control"
    const val COOKIE_CONTROL_ON = "cookie_control_on"
    const val COOKIE_CONTROL_OFF = "cookie_control_off"
}
