package com.zaldanor.android.core.route.vipEvent

/**
 * Route urls of the vipEvent requests.
 */
object UrlVipEvent {
    /**
     * Router matches this url exactly.
     */
    const val URL_VIP_EVENT = "vipEvent/vip_event"
}
