/*
 * Checks that a successful trial purchase schedules the trial reminder and that running it posts a
 * notification. WorkManager is set up with a synchronous executor so work runs on the calling
 * thread, and the notification permission is granted so the post is allowed. Posting
 * PurchaseSuccessRequest and idling the looper lets the app enqueue the unique trial_reminder
 * work. The test driver then marks its delay as met, which runs the work at once.
 */
package com.zaldanor.android.picturexx.workers

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.zaldanor.android.picturexx.SkuString
import com.zaldanor.base.routers.PurchaseSuccessRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TrialReminderWorkerTest {

    @Test
    fun aNewTrialWithTheReminderOnSchedulesTheWorkerWhichPostsTheNotification() {
        val app = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val sku = SkuString.SUBS_YEAR_19_WITH_7_DAYS_TRIAL

        // The trial flag and day count are taken from the SKU; a null day count becomes 0.
        PurchaseSuccessRequest(sku, "test", false, true, SkuString.isTrialSku(sku), SkuString.getTrialDays(sku) ?: 0).post()
        shadowOf(Looper.getMainLooper()).idle()

        // single fails unless exactly one unique work named trial_reminder was enqueued.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("trial_reminder").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        // The reminder is expected five days after the purchase.
        assertEquals(TimeUnit.DAYS.toMillis(5), work.initialDelayMillis)
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(work.id)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Your free trial ends soon", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The notification must be posted on the trial_reminder channel with the expected title.
        assertEquals("trial_reminder", posted.channelId)
    }
}
