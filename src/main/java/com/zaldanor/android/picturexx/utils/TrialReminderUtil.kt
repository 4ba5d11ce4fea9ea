package com.zaldanor.android.picturexx.utils

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zaldanor.android.picturexx.workers.TrialReminderWorker
import com.zaldanor.base.BaseApplication
import java.util.concurrent.TimeUnit

/**
 * Schedules the trial-ending reminder: one TrialReminderWorker run after the given number of days; a new trial replaces
 * a reminder still waiting.
 */
object TrialReminderUtil {

    private const val WORK_NAME = "trial_reminder"

    /**
     * notifyDelay is in days: 3 runs the worker three days after this call, and 0 runs it as soon
     * as WorkManager can.
     */
    fun remindUserToAttentionTrialIfNeeded(notifyDelay: Int) {
        val request = OneTimeWorkRequest.Builder(TrialReminderWorker::class.java)
            .setInitialDelay(notifyDelay.toLong(), TimeUnit.DAYS)
            .build()
        // REPLACE under one unique name cancels a reminder still waiting, so at most one is
        // pending.
        WorkManager.getInstance(BaseApplication.getInstance())
            .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }
}
