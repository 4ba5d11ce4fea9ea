/*
 * Carries a memo and an Int time to the snaptips close-track route.
 */
package com.zaldanor.android.core.route.snaptips

import com.zaldanor.android.core.route.RouteRequest

class SnapTipsCloseRequest(val memo: String, val time: Int) :
    RouteRequest<String>(UrlSnapTips.URL_SNAP_TIPS_CLOSE_TRACK)
