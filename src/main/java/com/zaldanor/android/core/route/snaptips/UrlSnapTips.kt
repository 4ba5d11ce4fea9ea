package com.zaldanor.android.core.route.snaptips

/**
 * Route urls of the snaptips requests.
 */
object UrlSnapTips {
    /**
     * The snaptips/ prefix keeps these urls apart from other groups.
     */
    const val URL_SNAP_TIPS = "snaptips/open"
    const val URL_SNAP_TIPS_CLOSE_TRACK = "snaptips/close_track"
}
