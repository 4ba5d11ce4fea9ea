package com.zaldanor.network.exception

/**
 * The server answered with an error: its error code and message.
 */
class ServerException(val code: Int, message: String?) : Exception(message)
