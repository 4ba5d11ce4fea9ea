package com.zaldanor.android.core.route

import java.util.UUID

/**
 * A message to the handler registered for [url]. post() hands it over (answers come through
 * Router.onResponse to subscribe's callbacks); toResult() asks for an answer at once, which is
 * [unhandledResult] when no handler answers.
 */
abstract class RouteRequest<T>(val url: String, private val unhandledResult: T? = null) {

    /**
     * Random per instance; Router keys this request's subscriber callbacks by it.
     */
    val id: String = UUID.randomUUID().toString()

    fun post() {
        Router.post(this)
    }

    /**
     * Null when no handler answers and unhandledResult is null.
     */
    @Suppress("UNCHECKED_CAST")
    fun toResult(): T = (Router.execute(this) ?: unhandledResult) as T

    /**
     * The callbacks are stored before the post, so an answer given right away still reaches them.
     */
    fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit) {
        Router.subscribe(this, onNext, onError)
    }
}
