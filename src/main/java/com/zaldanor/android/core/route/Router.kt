package com.zaldanor.android.core.route

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/**
 * Finds the handler registered for a request's url and passes answers (or errors) back to
 * subscribers by request id. A request nobody handles is answered as unhandled: toResult() gives the request's
 * unhandled value, a subscriber's onError gets [UnhandledRouteException].
 */
object Router {
    private const val TAG = "Router"

    /**
     * Concurrent maps, as answers and errors may come from any thread that calls onResponse or
     * onError.
     */
    private val handlers = ConcurrentHashMap<String, RouteHandler<*>>()
    private val callbacks = ConcurrentHashMap<String, Pair<(Any?) -> Unit, (Throwable) -> Unit>>()

    class UnhandledRouteException(url: String) : RuntimeException("no handler for $url")

    fun register(vararg routeHandlers: RouteHandler<*>) {
        // A later handler with the same url replaces the earlier one; handlers with a null url are
        // skipped.
        routeHandlers.forEach { handler -> handler.getUrl()?.let { handlers[it] = handler } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> handlerOf(request: RouteRequest<T>) = handlers[request.url] as RouteHandler<T>?

    internal fun <T> post(request: RouteRequest<T>) {
        val handler = handlerOf(request)
        if (handler == null) {
            Log.w(TAG, "unhandled route ${request.url}")
            // Only a subscribed request has callbacks; for a plain post() this error reaches no
            // one.
            onError(request.id, UnhandledRouteException(request.url))
            return
        }
        val dependency = handler.getDependency()
        if (dependency == null) {
            handler.post(request)
        } else {
            // Only completion matters: the dependency's items are ignored, and its error ends the
            // request through onError.
            dependency.ignoreElements().subscribe({ handler.post(request) }, { onError(request.id, it) })
        }
    }

    internal fun <T> execute(request: RouteRequest<T>): T? = handlerOf(request)?.execute(request)

    @Suppress("UNCHECKED_CAST")
    internal fun <T> subscribe(request: RouteRequest<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) {
        // Stored before post, since a handler without a dependency may answer inside post itself.
        callbacks[request.id] = Pair({ result: Any? -> onNext(result as T) }, onError)
        post(request)
    }

    fun onResponse(requestId: String?, result: Any?) {
        // Removing the callbacks means each request is answered once; later answers, a null id and
        // unknown ids are ignored.
        requestId?.let { callbacks.remove(it) }?.first?.invoke(result)
    }

    /** Ends a subscribed request with an error: its subscriber's onError gets [e]. */
    fun onError(requestId: String, e: Throwable) {
        callbacks.remove(requestId)?.second?.invoke(e)
    }
}
