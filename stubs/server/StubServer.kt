package stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.Properties
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Stands in for the app's backend server, which can't be had here. An HTTP server on loopback, at the port of the
 * app's SERVER_URL setting, answering the API paths of the app's messages from what it keeps in memory (loaded from
 * data.json) and the request's values. Wire format, as the app's connector sends it: GET parameters in the query,
 * POST parameters as a JSON body or, with files, as multipart fields (nested values as JSON text); the access token
 * in the Access-Token header. An answer is the message's JSON with status 200, or {"code", "message"} with an error
 * status; a token the server issues comes back in the Access-Token header.
 */
class StubServer(val port: Int = settingsPort(), dataFile: File = File(DIR, "data.json")) {
    val store = Store(JsonParser.parseString(dataFile.readText()).asJsonObject)
    private val routes = HashMap<String, (Call) -> JsonObject>()
    private var http: HttpServer? = null
    private var executor: ExecutorService? = null

    init {
        registerRoutes(this)
    }

    /** Adds the answer to an API path, as a message's api() names it. */
    fun route(path: String, handler: (Call) -> JsonObject) {
        routes[path] = handler
    }

    fun start(): StubServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { handle(it) }
        executor = Executors.newSingleThreadExecutor().also { server.executor = it }
        server.start()
        http = server
        return this
    }

    fun stop() {
        http?.stop(0)
        executor?.shutdownNow()
        http = null
    }

    /** A test's way to make a user paid (sku) or unpaid again (null). */
    fun setVip(userId: Long, sku: String?, trial: Boolean = false) = synchronized(store) {
        store.user(userId).apply { vipSku = sku; vipTrial = trial && sku != null; vipStart = sku?.let { System.currentTimeMillis() }; if (sku != null) everVip = true }
        Unit
    }

    private fun handle(ex: HttpExchange) {
        val base = "http://" + ex.requestHeaders.getFirst("Host") + "/"
        val path = ex.requestURI.path.trim('/')
        var bytes: ByteArray
        var status = 200
        try {
            val file = store.files[path.removePrefix("files/")]
            if (path.startsWith("files/") && file != null) {
                bytes = file
            } else {
                val call = Call(ex, store)
                val route = routes[path] ?: throw ApiError(404, 404, "no such api: $path")
                val answer = synchronized(store) { route(call) }
                call.issuedToken?.let { ex.responseHeaders.add(TOKEN_HEADER, it) }
                bytes = answer.toString().replace("\"/files/", "\"${base}files/").toByteArray()
            }
        } catch (e: ApiError) {
            status = e.status
            bytes = JsonObject().apply { addProperty("code", e.code); addProperty("message", e.message) }.toString().toByteArray()
        } catch (e: Exception) {
            status = 500
            bytes = JsonObject().apply { addProperty("code", 1000); addProperty("message", e.toString()) }.toString().toByteArray()
        }
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val TOKEN_HEADER = "Access-Token"
        val DIR = File("stubs/server")

        /** The port of SERVER_URL in the app's settings file. */
        fun settingsPort(): Int {
            val settings = Properties().apply { File("src/main/assets/app_config.properties").reader().use { load(it) } }
            return URI(settings.getProperty("SERVER_URL")).port
        }
    }
}

/** An error answer: HTTP status, the server's error code and a message. */
class ApiError(val status: Int, val code: Int, message: String) : Exception(message)

/** One request: its parameters (query, JSON body or multipart fields), files and caller. */
class Call(ex: HttpExchange, val store: Store) {
    val params = JsonObject()
    val files = HashMap<String, ByteArray>()
    val token: String? = ex.requestHeaders.getFirst(StubServer.TOKEN_HEADER)
    var issuedToken: String? = null
    val user: Store.User? by lazy { token?.let { store.tokens[it] }?.let { store.users[it] } }

    init {
        ex.requestURI.rawQuery?.let { parseForm(it) }
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val body = ex.requestBody.readBytes()
        when {
            type.startsWith("application/json") ->
                JsonParser.parseString(String(body)).asJsonObject.entrySet().forEach { params.add(it.key, it.value) }
            type.startsWith("multipart/form-data") -> parseMultipart(body, type.substringAfter("boundary="))
            type.startsWith("application/x-www-form-urlencoded") -> parseForm(String(body))
        }
    }

    fun str(key: String): String? =
        params.get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

    fun long(key: String): Long? = str(key)?.toLongOrNull()

    fun need(key: String): String = str(key) ?: throw ApiError(400, 1001, "$key is missing")

    /** A nested value, sent as JSON or as JSON text. */
    fun obj(key: String): JsonObject? {
        val value = params.get(key)?.takeUnless { it.isJsonNull } ?: return null
        return if (value.isJsonObject) value.asJsonObject else JsonParser.parseString(value.asString).asJsonObject
    }

    fun requireUser(): Store.User = user ?: throw ApiError(401, 1002, "not logged in")

    private fun parseForm(text: String) {
        for (pair in text.split('&').filter { it.isNotEmpty() }) {
            val (k, v) = (pair.split('=', limit = 2) + "").map { URLDecoder.decode(it, "UTF-8") }
            params.addProperty(k, v)
        }
    }

    private fun parseMultipart(body: ByteArray, boundary: String) {
        // ISO-8859-1 maps bytes to chars one to one, so file bytes survive the split.
        for (part in String(body, Charsets.ISO_8859_1).split("--$boundary")) {
            val head = part.indexOf("\r\n\r\n")
            if (head < 0) continue
            val headers = part.substring(0, head)
            val name = Regex("\\bname=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
            val content = part.substring(head + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            if (headers.contains("filename=")) files[name] = content else params.addProperty(name, String(content))
        }
    }
}
