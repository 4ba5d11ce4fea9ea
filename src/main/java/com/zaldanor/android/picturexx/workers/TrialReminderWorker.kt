/*
 * Runs as a WorkManager job that posts one trial-reminder notification and then logs an analytics
 * event. doWork calls pushNotification, which registers the "trial_reminder" channel and builds
 * the text from string resources. A tap opens PushActivity with push type 3. On Android 13 and
 * above, the post is skipped silently when POST_NOTIFICATIONS is not granted. Any exception while
 * posting is printed and swallowed, and the job reports success either way.
 */
package com.zaldanor.android.picturexx.workers

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.PushActivity
import com.zaldanor.android.picturexx.R
import com.zaldanor.android.picturexx.notification.NotificationUtil
import com.zaldanor.utils.app.ResUtils

class TrialReminderWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {
    @SuppressLint("MissingPermission")
    override fun doWork(): Result {
        val context = applicationContext
        pushNotification(context)
        // The event is logged even when the notification was skipped or failed to post.
        LogEventRequest("trial_ends_reminder_notification").post()
        // Success tells WorkManager not to retry this run.
        return Result.success()
    }

    @SuppressLint("MissingPermission")
    private fun pushNotification(context: Context) {
        // The channel ID here must match the one given to the builder below.
        NotificationUtil.createNotificationChannel("trial_reminder", "Trial Reminder", NotificationManager.IMPORTANCE_HIGH)
        val title = ResUtils.getString(R.string.conversionpage_pushnotification_title)
        val subtitle =ResUtils.getString(R.string.conversionpage_pushnotification_text, ResUtils.getString(R.string.app_name))
        val intent = Intent(context, PushActivity::class.java)
        // The value 3 tells PushActivity that this push came from the trial reminder.
        intent.putExtra("arg_push_type", 3)
        // FLAG_ONE_SHOT lets this PendingIntent fire only once, and FLAG_IMMUTABLE stops its
        // Intent from being changed by the receiver.
        val pendingIntent = PendingIntent.getActivity(
            context,
            NotificationUtil.getUniqueNotificationId(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
        )
        val builder = NotificationCompat.Builder(context, "trial_reminder")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(subtitle)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setVibrate(longArrayOf())
            .setContentIntent(pendingIntent)
        try {
            // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions
            // post without checking.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Returning here skips the notification, but doWork still logs the event and
                    // succeeds.
                    return
                }
                NotificationManagerCompat.from(context)
                    .notify(
                        NotificationUtil.getUniqueNotificationId(),
                        builder.build()
                    )
            } else {
                NotificationManagerCompat.from(context).notify(
                    NotificationUtil.getUniqueNotificationId(),
                    builder.build()
                )
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
