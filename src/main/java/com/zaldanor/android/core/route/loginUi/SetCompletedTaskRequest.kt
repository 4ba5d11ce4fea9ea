/*
 * Boolean request to set-completed-task whose untyped data field is set after construction.
 */
package com.zaldanor.android.core.route.loginUi

import com.zaldanor.android.core.route.RouteRequest

class SetCompletedTaskRequest :
    RouteRequest<Boolean>(UrlLoginUi.URL_SET_COMPLETED_TASK) {
    var data: Any? = null
}
