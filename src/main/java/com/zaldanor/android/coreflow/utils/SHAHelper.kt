package com.zaldanor.android.coreflow.utils

import java.io.File
import java.security.MessageDigest

object SHAHelper {

    /** The file's SHA-1 as lowercase hex, or null when it cannot be read. */
    fun fileToSHA1(path: String): String? = runCatching {
        val digest = MessageDigest.getInstance("SHA-1")
        File(path).inputStream().use { input ->
            val buffer = ByteArray(8192)
            // Reads 8 KB at a time, so the file is never held whole. A read of -1 marks its end.
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // %02x keeps leading zeros, so 20 bytes give 40 characters.
        digest.digest().joinToString("") { "%02x".format(it) }
    }.getOrNull()
}
