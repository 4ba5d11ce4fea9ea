package com.zaldanor.network.exception

import java.io.IOException

/**
 * The server could not be reached, after the retries.
 */
class NetworkException(message: String?, cause: Throwable?) : IOException(message, cause)
