/*
 * Receives a detection flow's events: each finished image's result, each stored file with its
 * bitmap, the final result list, and optional log events.
 */
package com.zaldanor.android.coreflow

import android.graphics.Bitmap
import android.os.Bundle
import java.io.File

interface CoreFlowCallback {
    fun onFlowComplete(resultInfoList: List<ResultInfo>)

    fun onFileStored(file: File, bitmap: Bitmap)

    /**
     * 一张图片检测结束
     * image detection Complete
     */
    fun onProcessFinished(resultInfo: ResultInfo)

    /**
     * 事件日志
     * log event
     */
    fun onLogEvent(event: String, bundle: Bundle?) {}
}
