/*
 * Sends API messages to the app's server through one shared ApiServer whose host is read from the
 * SERVER_URL config setting.
 */
package com.zaldanor.base.server

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.network.ApiServer
import io.reactivex.Observable

/**
 * The app's server, at the SERVER_URL setting.
 */
object ServerConnector {

    /**
     * Built on first use, so the config must be readable by then; every later call shares this
     * instance.
     */
    val appServer: ApiServer by lazy { ApiServer.Builder().host(AppContext.getConfig("SERVER_URL")).build() }

    fun <T : APIDefinition> sendMessage(message: T): Observable<T> = appServer.observe(message)
}
