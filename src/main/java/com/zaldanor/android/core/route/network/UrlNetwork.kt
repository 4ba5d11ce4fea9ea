package com.zaldanor.android.core.route.network

/**
 * Route urls of the network requests.
 */
object UrlNetwork {
    /**
     * The network/ prefix keeps these urls apart from other groups.
     */
    const val URL_GET_TRACKING_APIS = "network/get_tracking_apis"
    const val URL_GET_USER_ID = "network/get_user_id"
}
