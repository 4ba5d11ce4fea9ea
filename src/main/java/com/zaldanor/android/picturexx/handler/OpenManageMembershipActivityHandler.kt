/*
 * Starts MembershipManageActivity from the top context, passing the from value of an
 * OpenManageMembershipActivityRequest, and returns false for other requests.
 */
package com.zaldanor.android.picturexx.handler

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.settings.MembershipManageActivity
import com.zaldanor.base.routers.OpenManageMembershipActivityRequest
import com.zaldanor.base.routers.UrlRouter

/** Opens the membership management pages of OpenManageMembershipActivityRequest, logged with its source. */
class OpenManageMembershipActivityHandler : RouteHandler<Boolean> {

    override fun getUrl(): String = UrlRouter.URL_OPEN_MANAGE_MEMBERSHIP_ACTIVITY

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        // Only OpenManageMembershipActivityRequest carries the source; any other type stops here
        // with false.
        val open = request as? OpenManageMembershipActivityRequest ?: return false
        MembershipManageActivity.start(AppContext.peekContext(), open.from)
        return true
    }
}
