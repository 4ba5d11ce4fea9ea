/*
 * Gives subclasses the shared ApiServer, read from ServerConnector on each access.
 */
package com.zaldanor.base.repository

import com.zaldanor.base.server.ServerConnector
import com.zaldanor.network.ApiServer

open class BaseRepository {

    protected val appServer: ApiServer
        get() = ServerConnector.appServer
}
