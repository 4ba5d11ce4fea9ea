/*
 * Router keys for the seven loginUi requests, all under loginUi/. OPEN_SIGN_ACTIVITY lacks the
 * URL_ prefix of the other constants but serves as a route key in the same way.
 */
package com.zaldanor.android.core.route.loginUi

/**
 * Route urls of the loginUi requests.
 */
object UrlLoginUi {
    const val URL_LOGIN_UI_PAGE_OPEN = "loginUi/page_open"
    const val OPEN_SIGN_ACTIVITY = "loginUi/open_sign_activity"
    const val URL_LOGIN_UI_ACTIVITY_CREATE = "loginUi/activity_create"
    const val URL_LOGIN_UI_LOG_EVENTS = "loginUi/log_events"
    const val URL_LOGIN_UI_SET_POLICY_CLICK = "loginUi/set_policy_click"
    const val URL_JUMP_CONVERT_PAGE = "loginUi/jump_convert_page"
    const val URL_SET_COMPLETED_TASK = "loginUi/set_completed_task"
}
