package com.zaldanor.network

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.network.exception.NetworkException
import com.zaldanor.network.exception.ServerException
import com.zaldanor.network.model.Resource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.io.DataOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Sends messages to one server: the message's api() under the host, its first method; GET parameters in the query,
 * others as a JSON body or, with files, as multipart fields (nested values as JSON text). The stored access token
 * goes in the Access-Token header when the message needs auth, and a token the server issues is stored. A 200 answer
 * is read into the message; any other status is a ServerException with the answer's code and message. A connection
 * that fails is retried, spaced as the NetworkTracker's retry policy says; after the last retry it is a
 * NetworkException.
 */
class ApiServer private constructor(private val host: String) {

    class Builder {
        private var host = ""

        fun host(host: String) = apply { this.host = host }

        /**
         * Adds a trailing slash so that host "h" and api "a" join as "h/a". A host already ending
         * in "/" is kept as it is.
         */
        fun build() = ApiServer(if (host.endsWith("/")) host else "$host/")
    }

    fun <T : APIDefinition> sendMessage(message: T): LiveData<Resource<T>> {
        val result = MutableLiveData<Resource<T>>()
        // Runs off the caller's thread on the shared pool. postValue delivers the result to
        // observers on the main thread.
        executor.execute { result.postValue(sendMessageBlocking(message)) }
        return result
    }

    /**
     * Never throws. Network, server and parse errors all come back as Resource.error.
     */
    fun <T : APIDefinition> sendMessageBlocking(message: T): Resource<T> = try {
        Resource.success(execute(message))
    } catch (e: Exception) {
        Resource.error(e)
    }

    /** The answered message, delivered on the main thread. */
    fun <T : APIDefinition> observe(message: T): Observable<T> =
        Observable.fromCallable { execute(message) }.subscribeOn(Schedulers.io()).observeOn(mainThread)

    /**
     * Only IOException is retried; a ServerException propagates at once. With RETRIES = 3 there
     * are up to 4 attempts and 3 waits.
     */
    private fun <T : APIDefinition> execute(message: T): T {
        var retry = 0
        while (true) {
            try {
                return send(message)
            } catch (e: IOException) {
                // After the third retry, the last IOException is wrapped in a NetworkException.
                if (retry == RETRIES) throw NetworkException(e.message, e)
                Thread.sleep(NetworkTracker.retryWait(retry++))
            }
        }
    }

    private fun <T : APIDefinition> send(message: T): T {
        // Only the first declared method is used.
        val method = message.methods().first().uppercase()
        val token = PersistData.get(KEY_ACCESS_TOKEN) as String?
        if (message.mustAuth() && token.isNullOrEmpty()) throw ServerException(401, "no access token")
        val params = message.params
        // Keys go in as they are; only values are URL-encoded. Empty params add no "?".
        val query = if (method == "GET" && params.isNotEmpty()) "?" + params.entries.joinToString("&") {
            it.key + "=" + URLEncoder.encode(text(it.value), "UTF-8")
        } else ""
        val connection = URL(host + message.api() + query).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.connectTimeout = TIMEOUT
        connection.readTimeout = TIMEOUT
        // For needAuth the token is sent only if one is stored. mustAuth without a token has
        // already thrown.
        if ((message.needAuth() || message.mustAuth()) && !token.isNullOrEmpty()) {
            connection.setRequestProperty(TOKEN_HEADER, token)
        }
        if (method != "GET") writeBody(connection, params, message.files)
        // Reading the status sends the request. An IOException from here is retried.
        val status = connection.responseCode
        // Any token in the answer replaces the stored one, even on an error status.
        connection.getHeaderField(TOKEN_HEADER)?.let { PersistData.set(KEY_ACCESS_TOKEN, it) }
        // The error stream is used from 400 up. When no stream is available the body is empty.
        val body = (if (status < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes() }
            ?: ByteArray(0)
        // Any status but 200 throws, 204 included. The code comes from the body's "code", else the
        // HTTP status. A JSON body without "message" gives an empty message; "HTTP <status>" is
        // used only when the body is not JSON.
        if (status != 200) {
            val error = runCatching { JSONObject(String(body)) }.getOrNull()
            throw ServerException(error?.optInt("code", status) ?: status, error?.optString("message") ?: "HTTP $status")
        }
        // A body that is not JSON throws JSONException, which is not retried.
        if (message.binaryResponse()) message.updateWithBinary(body) else message.updateWithJson(JSONObject(String(body)))
        return message
    }

    private fun writeBody(connection: HttpURLConnection, params: Map<String, Any>, files: Map<String, java.io.File>) {
        connection.doOutput = true
        if (files.isEmpty()) {
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            // Kotlin's toByteArray encodes as UTF-8, matching the declared charset.
            connection.outputStream.use { it.write(JSONObject(params).toString().toByteArray()) }
            return
        }
        // A random boundary keeps it from appearing inside field or file content.
        val boundary = UUID.randomUUID().toString()
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        DataOutputStream(connection.outputStream).use { out ->
            for ((key, value) in params) {
                // Plain fields come before files, each value as text.
                out.write("--$boundary\r\nContent-Disposition: form-data; name=\"$key\"\r\n\r\n${text(value)}\r\n".toByteArray())
            }
            for ((key, file) in files) {
                out.write(("--$boundary\r\nContent-Disposition: form-data; name=\"$key\"; filename=\"${file.name}\"\r\n" +
                    "Content-Type: application/octet-stream\r\n\r\n").toByteArray())
                // The whole file is read into memory.
                out.write(file.readBytes())
                out.write("\r\n".toByteArray())
            }
            // The trailing "--" marks the last part.
            out.write("--$boundary--\r\n".toByteArray())
        }
    }

    /** A parameter as text: maps and lists as JSON. */
    private fun text(value: Any?): String = if (value is Map<*, *> || value is Collection<*>) {
        JSONObject.wrap(value).toString()
    } else {
        value.toString()
    }

    companion object {
        const val KEY_ACCESS_TOKEN = "key_access_token"
        private const val TOKEN_HEADER = "Access-Token"
        private const val RETRIES = 3
        private const val TIMEOUT = 30_000
        private val executor = Executors.newCachedThreadPool()
        /**
         * Runs each task by posting it to the main looper.
         */
        private val mainThread = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }
    }
}
