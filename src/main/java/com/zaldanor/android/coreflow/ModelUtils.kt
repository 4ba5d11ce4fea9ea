/*
 * Both methods open an asset's file descriptor, map its region read-only and copy every byte onto
 * the heap; one returns the array, the other wraps it in an in-memory stream. openFd only works
 * for assets stored uncompressed in the package.
 */
package com.zaldanor.android.coreflow

import android.content.Context
import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel

/**
 * Reads model files from the assets
 */
object ModelUtils {
    @Throws(IOException::class)
    fun getModelBytes(context: Context, model: String): ByteArray {
        val assetsFileDescriptor = context.assets.openFd(model)
        val fileChannel = FileInputStream(assetsFileDescriptor.fileDescriptor).channel
        // The descriptor points into the package file, so mapping from startOffset for
        // declaredLength covers just this asset.
        val allocate = fileChannel.map(FileChannel.MapMode.READ_ONLY, assetsFileDescriptor.startOffset, assetsFileDescriptor.declaredLength)
        val bytes = ByteArray(allocate.remaining())
        allocate.get(bytes)
        return bytes
    }

    fun getModelInputStream(context: Context, model: String): InputStream {
        val assetsFileDescriptor = context.assets.openFd(model)
        val fileChannel = FileInputStream(assetsFileDescriptor.fileDescriptor).channel
        val allocate = fileChannel.map(FileChannel.MapMode.READ_ONLY, assetsFileDescriptor.startOffset, assetsFileDescriptor.declaredLength)
        val bytes = ByteArray(allocate.remaining())
        allocate.get(bytes)
        // Same read as getModelBytes; the stream needs no closing of its own since it reads
        // memory.
        return ByteArrayInputStream(bytes)
    }
}
