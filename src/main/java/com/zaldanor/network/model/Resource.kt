package com.zaldanor.network.model

/**
 * The result of a request: its answer on success, or the exception that ended it.
 */
class Resource<T>(val status: Status, val data: T?, val exception: Throwable?) {

    /**
     * success may carry null data; error always has null data.
     */
    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> error(exception: Throwable?): Resource<T> = Resource(Status.ERROR, null, exception)
    }
}
