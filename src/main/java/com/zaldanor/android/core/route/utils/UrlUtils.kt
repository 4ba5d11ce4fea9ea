package com.zaldanor.android.core.route.utils

/**
 * Route urls of the utils requests.
 */
object UrlUtils {
    /**
     * The utils/ prefix keeps these urls apart from other groups.
     */
    const val URL_PERSIST_DATA_READ = "utils/persist_data_read"
    const val URL_PERSIST_DATA_WRITE = "utils/persist_data_write"
}
