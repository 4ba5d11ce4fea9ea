/*
 * Handles the snap-tips close-tracking route. A SnapTipsCloseRequest becomes a "snap_tips_close"
 * analytics event with the page memo, the A/B group looked up for that memo under
 * "snap_tip_page_android", and the seconds shown. Other request types are ignored.
 */
package com.zaldanor.android.tips.route

import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.abtest.AbtestGetVariableDataRequest
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.snaptips.SnapTipsCloseRequest
import com.zaldanor.android.core.route.snaptips.UrlSnapTips

class CloseSnapTipsHandler : RouteHandler<String> {
    override fun getUrl(): String =
        UrlSnapTips.URL_SNAP_TIPS_CLOSE_TRACK

    override fun post(request: RouteRequest<String>) {
        if (request is SnapTipsCloseRequest) {
            LogEventRequest("snap_tips_close", logEventBundleOf(
                "name" to request.memo,
                "group" to AbtestGetVariableDataRequest("snap_tip_page_android", request.memo).toResult(),
                "time" to request.time
            )).post()
        }
    }
}
