package com.zaldanor.android.base.aws.s3

import android.os.Handler
import android.os.Looper
import java.io.File
import java.util.concurrent.Executors

/**
 * Uploads files to the bucket in the background; the listener hears the file's url or the error
 * on the main thread.
 */
object AwsFileUploader {

    interface ResultListener {
        fun onSuccess(url: String?)
        fun onError(msg: String?)
    }

    /**
     * A single thread, so uploads run one at a time in the order they are requested.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun init() {
        S3Util.instance.updateAwsCredentials()
    }

    fun uploadImageFile(filePath: String, scope: String, listener: ResultListener) {
        executor.execute {
            // runCatching turns any exception into onError. Both callbacks are posted to the main
            // thread.
            val result = runCatching { S3Util.instance.putObject(File(filePath), scope) }
            mainHandler.post {
                result.fold({ listener.onSuccess(it) }, { listener.onError(it.message) })
            }
        }
    }
}
