/*
 * A singleton with two helpers: channel creation on API 26 and up, and an atomic counter that
 * supplies notification ids.
 */
package com.zaldanor.android.picturexx.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.zaldanor.base.BaseApplication
import java.util.concurrent.atomic.AtomicInteger

/**
 * Notification helpers: registers a channel and hands out notification ids that differ on each call.
 */
object NotificationUtil {

    /**
     * The seed is seconds since the epoch, taken modulo Int.MAX_VALUE so it fits in an Int. A
     * later process thus starts higher than an earlier one, e.g. 1700000000000 ms gives
     * 1700000000.
     */
    private val lastId = AtomicInteger((System.currentTimeMillis() / 1000 % Int.MAX_VALUE).toInt())

    fun createNotificationChannel(channelId: String, channelName: String, importance: Int) {
        // Channels exist only from API 26, so below that the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = BaseApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(channelId, channelName, importance))
        }
    }

    /**
     * Atomic, so concurrent callers get different ids; after Int.MAX_VALUE the counter wraps to
     * negative values.
     */
    fun getUniqueNotificationId(): Int = lastId.incrementAndGet()
}
