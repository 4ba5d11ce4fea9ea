package com.zaldanor.base.utils.data

import com.zaldanor.network.model.Resource
import com.zaldanor.network.model.Status

object ResponseUtil {

    /** Hands the answer or the error to the handler; a cleared (null) result is skipped. */
    fun <T> handleResult(resource: Resource<T>?, handler: DefaultResponseHandler<T>) {
        when (resource?.status) {
            // data may be null even on success, so handlers take T?.
            Status.SUCCESS -> handler.success(resource.data)
            Status.ERROR -> handler.error(resource.exception)
            null -> {}
        }
    }
}
