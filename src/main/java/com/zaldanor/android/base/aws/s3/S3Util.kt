/*
 * Sends a file to the configured upload URL as a multipart POST with two parts, the scope text and
 * the file bytes, and returns the url from the JSON reply. The access token is cached in a
 * volatile field by updateAwsCredentials and loaded on the first upload if it is not set yet. The
 * single instance is created lazily on first use.
 */
package com.zaldanor.android.base.aws.s3

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.utils.data.PersistData
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * The bucket of the app's server (setting S3_UPLOAD_URL): puts a file under a scope with the user's
 * credentials and gives its url.
 */
class S3Util private constructor() {

    companion object {
        val instance by lazy { S3Util() }
    }

    @Volatile
    private var credentials: String? = null

    /** Takes the user's current access token as the bucket credentials. */
    fun updateAwsCredentials() {
        // An empty stored token becomes null, so no Access-Token header is sent.
        credentials = PersistData.get("key_access_token", "").ifEmpty { null }
    }

    @Throws(IOException::class)
    fun putObject(file: File, scope: String): String {
        // Re-reads the token only while none is cached; a cached token stays until
        // updateAwsCredentials runs again.
        if (credentials == null) updateAwsCredentials()
        val boundary = UUID.randomUUID().toString()
        val connection = URL(AppContext.getConfig("S3_UPLOAD_URL")).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
            credentials?.let { connection.setRequestProperty("Access-Token", it) }
            connection.outputStream.use { out ->
                out.write("--$boundary\r\nContent-Disposition: form-data; name=\"scope\"\r\n\r\n$scope\r\n".toByteArray())
                out.write("--$boundary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"${file.name}\"\r\n\r\n".toByteArray())
                file.inputStream().use { it.copyTo(out) }
                out.write("\r\n--$boundary--\r\n".toByteArray())
            }
            // Any status other than 200 reads the error stream and throws IOException with the
            // status and body. A 200 body must be JSON with a url string, or a JSONException is
            // thrown. The finally block disconnects in every case.
            val body = (if (connection.responseCode == 200) connection.inputStream else connection.errorStream)
                .use { it.readBytes().toString(Charsets.UTF_8) }
            if (connection.responseCode != 200) throw IOException("upload failed (${connection.responseCode}): $body")
            return org.json.JSONObject(body).getString("url")
        } finally {
            connection.disconnect()
        }
    }
}
