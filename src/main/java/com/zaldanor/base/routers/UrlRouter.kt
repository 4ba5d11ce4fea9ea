/*
 * Holds the route url strings that RouteRequest subclasses pass to their constructor to name a
 * screen or event; each value is a distinct "router/" path, so two requests never share a route.
 */
package com.zaldanor.base.routers

/**
 * Route urls of the app screens' requests.
 */
object UrlRouter {
    const val URL_PURCHASE_SUCCESS = "router/purchase_success"
    const val URL_CLICK_PREMIUM_CENTER_CONTACT_US = "router/click_premium_center_contact_us"
    const val URL_OPEN_SWIPER_IMAGE_ACTIVITY = "router/open_swiper_image_activity"
    const val URL_OPEN_VIP_SUPPORT_FRAGMENT = "router/open_vip_support_fragment"
    const val URL_OPEN_ACCOUNT_ACTIVITY = "router/open_account_activity"
    const val URL_OPEN_BILLING_ACTIVITY = "router/open_billing_activity"
    const val URL_OPEN_CORE_ACTIVITY = "router/open_core_activity"
    /**
     * OpenDetailActivityRequest uses this one, and the feedback and membership requests use the
     * two below it.
     */
    const val URL_OPEN_DETAIL_ACTIVITY = "router/open_detail_activity"
    const val URL_OPEN_FEEDBACK_FRAGMENT = "router/open_feedback_fragment"
    const val URL_OPEN_MANAGE_MEMBERSHIP_ACTIVITY = "router/open_manage_membership_activity"
}
