package com.zaldanor.android.coreflow.utils

import android.graphics.Bitmap
import android.net.Uri
import com.zaldanor.android.core.app.AppContext
import java.io.File
import java.util.UUID

/**
 * Image files in the app's cache folder.
 */
object FileHelper {

    /**
     * Each call makes a new, uniquely named file under cache/images, and mkdirs creates the folder
     * when it is missing.
     */
    private fun newImageFile(): File =
        File(AppContext.peekContext().cacheDir, "images").apply { mkdirs() }.resolve("${UUID.randomUUID()}.jpg")

    /** The bytes in a new cache file; its uri, or null when it cannot be written. */
    fun cacheImageFile(bytes: ByteArray): Uri? =
        runCatching { Uri.fromFile(newImageFile().apply { writeBytes(bytes) }) }.getOrNull()

    /** The bitmap as a JPEG in a new cache file, or null when it cannot be written. */
    fun cacheImageFile(bitmap: Bitmap, quality: Int = 100): File? = runCatching {
        // quality is passed to Bitmap.compress (0 to 100). use closes the stream before the file
        // is returned.
        newImageFile().apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) } }
    }.getOrNull()
}
