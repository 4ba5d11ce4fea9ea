/*
 * Route handler that answers a PersistDataReadRequest with the value PersistData keeps under its
 * key, but only when that value is text.
 */
package com.zaldanor.android.core.utils.data

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.utils.PersistDataReadRequest
import com.zaldanor.android.core.route.utils.UrlUtils

/**
 * Answers the text kept under a key, or null.
 */
class PersistDataReadHandler : RouteHandler<String?> {
    override fun getUrl() = UrlUtils.URL_PERSIST_DATA_READ

    /**
     * Another request type, a missing key, or a stored value that is not a String (a number, say)
     * all yield null.
     */
    override fun execute(request: RouteRequest<String?>): String? =
        (request as? PersistDataReadRequest)?.let { PersistData.get(it.key) as? String }
}
