/*
 * Route handler that stores a PersistDataWriteRequest's value under its key in PersistData and
 * answers true.
 */
package com.zaldanor.android.core.utils.data

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.utils.PersistDataWriteRequest
import com.zaldanor.android.core.route.utils.UrlUtils

/**
 * Keeps a text under a key.
 */
class PersistDataWriteHandler : RouteHandler<Boolean> {
    override fun getUrl() = UrlUtils.URL_PERSIST_DATA_WRITE

    /**
     * A request of another type gets null instead of true; PersistData.set removes the key when
     * given null.
     */
    override fun execute(request: RouteRequest<Boolean>): Boolean? = (request as? PersistDataWriteRequest)?.let {
        // The preferences editor applies the change asynchronously, so true means the value was
        // handed over, not yet written to disk.
        PersistData.set(it.key, it.value)
        true
    }
}
