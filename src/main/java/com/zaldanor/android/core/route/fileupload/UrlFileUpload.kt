package com.zaldanor.android.core.route.fileupload

/**
 * Route urls of the fileupload requests.
 */
object UrlFileUpload {
    /**
     * The fileupload/ prefix keeps these urls apart from other groups.
     */
    const val URL_INIT = "fileupload/init"
    const val URL_UPLOAD = "fileupload/upload"
    const val URL_UPDATE_CREDENTIALS = "fileupload/update_credentials"
}
