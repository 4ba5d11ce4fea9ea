/*
 * Builds a Bundle describing one share attempt and posts it as a "component_share"
 * LogEventRequest.
 */
package com.apps.share.ext

import android.os.Bundle

import com.zaldanor.android.core.route.analysis.LogEventRequest

object LogEvent {

    private const val SHARE = 1
    private const val SHARE_FAILED = 0

    fun post(platform: String, failed: Boolean = false, e: Exception? = null) {
        val bundle = Bundle().apply {
            putString("platform", platform)
            // A failed share records 0 and any other call records 1; the exception message is
            // added only when e is non-null.
            putInt("value", if (failed) SHARE_FAILED else SHARE)
            e?.let { putString("Exception", e.message) }
        }
        LogEventRequest("component_share", bundle).post()
    }
}
