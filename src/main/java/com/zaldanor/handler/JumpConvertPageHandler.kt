/*
 * Handles the jump-convert-page route. For a JumpConvertPageRequest it opens the conversion page
 * chosen by AbTestUtil's page id and group, marked as coming from login. It then closes the top
 * activity if that activity is a login page.
 */
package com.zaldanor.handler

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.ConvertPageOpenExtraRequest
import com.zaldanor.android.core.route.loginUi.JumpConvertPageRequest
import com.zaldanor.android.core.route.loginUi.UrlLoginUi
import com.zaldanor.base.utils.AbTestUtil
import com.zaldanor.loginui.LoginUiBaseActivity

/**
 * Leaves the login page for the user's conversion page.
 */
class JumpConvertPageHandler : RouteHandler<Boolean> {
    override fun getUrl() = UrlLoginUi.URL_JUMP_CONVERT_PAGE

    override fun post(request: RouteRequest<Boolean>) {
        if (request is JumpConvertPageRequest) {
            // The top activity is read before the open request is posted, so the finish below
            // targets the page that was on top beforehand.
            val page = AppContext.peekContext() as? LoginUiBaseActivity
            val pageId = AbTestUtil.getConversionPageId()
            ConvertPageOpenExtraRequest(
                pageId.toString(), "login", pageId, -1, AbTestUtil.getConversionPageGroup(), null
            ).post()
            page?.finish()
        }
    }
}
