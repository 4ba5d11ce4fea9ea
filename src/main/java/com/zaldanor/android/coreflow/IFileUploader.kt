package com.zaldanor.android.coreflow

import java.io.File

/**
 * Interface to upload original files
 */
interface IFileUploader {
    /**
     * upload original file
     * sha1 is the file's sha1 value
     * itemId identifies the item the file belongs to
     */
    fun uploadOriginFile(itemId: Long, file: File, sha1: String)

    /**
     * Upload the original image of an object found by object detection
     * itemId identifies the item the file belongs to
     */
    fun uploadDetectOriginFile(itemId: Long, file: File, sha1: String) { }
}
