/*
 * Notification channel id strings kept in one place as constants.
 */
package com.zaldanor.android.picturexx.notification

object ChannelID {
    const val CARE_REMINDER = "care_reminder"
    const val TRIAL_REMINDER = "trial_reminder"
    const val TEST_WORKER = "test_worker"
}
