/*
 * Opens the support fragment as a normal ticket titled with the request's backTitle, and returns
 * false for other request types.
 */
package com.zaldanor.android.picturexx.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.settings.fragment.support.SupportFragment
import com.zaldanor.base.routers.OpenFeedbackFragmentRequest
import com.zaldanor.base.routers.UrlRouter
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.SupportType

/** Opens the support page for feedback (a normal support ticket), titled with the request's backTitle. */
class OpenFeedbackFragmentHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlRouter.URL_OPEN_FEEDBACK_FRAGMENT

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        val feedback = request as? OpenFeedbackFragmentRequest ?: return false
        // The route's result is whatever SupportFragment.open reports, so a failed open reads as a
        // failed route.
        return SupportFragment.open(feedback.backTitle, SupportType.NORMAL_SUPPORT)
    }
}
