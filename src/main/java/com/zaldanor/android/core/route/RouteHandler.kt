package com.zaldanor.android.core.route

import io.reactivex.Observable

/**
 * Answers the requests posted to its url: execute() at once, post() later through
 * Router.onResponse. A handler with a dependency gets posts only once that completes.
 */
interface RouteHandler<T> {

    /**
     * Router.register skips a handler whose url is null.
     */
    fun getUrl(): String?

    fun getDependency(): Observable<*>? = null

    fun execute(request: RouteRequest<T>): T? = null

    /**
     * By default the answer is execute's result, given right away.
     */
    fun post(request: RouteRequest<T>) {
        Router.onResponse(request.id, execute(request))
    }
}
