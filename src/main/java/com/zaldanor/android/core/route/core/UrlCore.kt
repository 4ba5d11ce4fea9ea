package com.zaldanor.android.core.route.core

/**
 * Route urls of the core requests.
 */
object UrlCore {
    /**
     * Router matches this url exactly.
     */
    const val URL_GET_COUNTRY_CODE = "core/get_country_code"
}
