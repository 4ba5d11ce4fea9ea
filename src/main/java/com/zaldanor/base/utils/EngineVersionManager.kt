/*
 * Stores the comma-joined engine version list in PersistData together with the moment it last
 * changed, and reads both back, formatting the time for display.
 */
package com.zaldanor.base.utils

import com.zaldanor.android.core.utils.data.PersistData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The recognition engine versions of the latest answer, and when they last changed.
 */
object EngineVersionManager {
    private const val KEY_ENGINE_VERSION = "key_engine_version"
    private const val KEY_ENGINE_VERSION_UPDATE_TIME = "key_engine_version_update_time"

    /**
     * This is the joined string exactly as setEngineVersion stored it.
     */
    val latestEngineVersion: String
        get() = PersistData.get(KEY_ENGINE_VERSION, "")

    /** "" until a version is known. */
    val engineVersionUpdateFormattedTime: String
        get() = PersistData.get(KEY_ENGINE_VERSION_UPDATE_TIME, 0L).takeIf { it > 0 }
            ?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(it)) } ?: ""

    fun setEngineVersion(engineVersions: List<String>) {
        val version = engineVersions.joinToString(",")
        // Only a different joined string records a new time, so reporting the same list again
        // keeps the old update time. Order counts: ["a","b"] stores "a,b" and a second ["a","b"]
        // changes nothing, while ["b","a"] gives "b,a" and a new time.
        if (version != latestEngineVersion) {
            PersistData.set(KEY_ENGINE_VERSION, version)
            PersistData.set(KEY_ENGINE_VERSION_UPDATE_TIME, System.currentTimeMillis())
        }
    }
}
