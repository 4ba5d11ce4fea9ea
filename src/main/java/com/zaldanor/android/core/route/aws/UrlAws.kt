package com.zaldanor.android.core.route.aws

/**
 * Route urls of the aws requests.
 */
object UrlAws {
    /**
     * The aws/ prefix keeps this url apart from other groups.
     */
    const val URL_UPDATE_ITEM_HIGH_QUALITY = "aws/update_item_high_quality"
}
