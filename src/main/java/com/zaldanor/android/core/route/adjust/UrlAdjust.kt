package com.zaldanor.android.core.route.adjust

/**
 * Route urls of the adjust requests.
 */
object UrlAdjust {
    /**
     * The adjust/ prefix keeps this url apart from other groups.
     */
    const val URL_SEND_TRACK_EVENT = "adjust/send_track_event"
}
