/*
 * Shared key names for web-view arguments: URL, title, headers and the cache and billing flags.
 */
package com.zaldanor.android.web.utils

object Args {

    const val URL = "arg_url"
    const val TITLE = "arg_title"
    const val HEADERS = "arg_headers"
    const val ENABLE_CACHE = "arg_enable_cache"
    const val ENABLE_BILLING = "arg_is_billing"

}
