/*
 * Tests the trial reminder screen that follows a purchase with a 7-day trial. The submit helper
 * starts the screen from a plain host activity, taps "Remind me by email", types an address into
 * the dialog and sends it. A valid address should reach the stub server as the user's trial
 * reminder and finish the screen. A malformed one should give a toast and leave the server
 * untouched.
 */
package com.zaldanor.android.picturexx

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zaldanor.android.compose.click
import com.zaldanor.android.compose.composeRoot
import com.zaldanor.android.compose.settle
import com.zaldanor.android.compose.type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class HowToReminderActivityTest {
    private val server = StubServer().start()
    private val userId = server.signIn()

    @After
    fun tearDown() = server.stop()

    /** The reminder screen after a 7-day trial purchase, with its email dialog open and the address typed in. */
    private fun submit(email: String): HowToReminderActivity {
        // start needs a host activity. The intent it records on the host's shadow is then used to
        // build the real screen.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        HowToReminderActivity.start(host, bundleOf("sku" to SkuString.SUBS_YEAR_19_WITH_7_DAYS_TRIAL))
        val activity = Robolectric.buildActivity(HowToReminderActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        // The Compose content must be composed before its text can be found and clicked.
        settle()
        activity.findViewById<View>(R.id.compose_view).composeRoot().click("Remind me by email")
        // The dialog is looked up by its fragment tag; the cast fails the test if no such dialog
        // exists.
        val dialog = activity.supportFragmentManager.findFragmentByTag("__input_email_by_reminder_dialog__") as DialogFragment
        dialog.requireView().composeRoot().run {
            type(email)
            click("Remind me")
        }
        return activity
    }

    @Test
    fun aValidAddressIsSentToRemindTwoDaysBeforeTheTrialEnds() {
        val activity = submit("bug.fan@example.com")
        // Sending is asynchronous, so the server is read only after the screen finishes.
        awaitMain { activity.isFinishing }

        val reminder = server.store.user(userId).trialReminder!!
        assertEquals("bug.fan@example.com", reminder["email"].asString)
        // A 7-day trial gives 5 remind days, two days before it ends (7 − 2 = 5).
        assertEquals(5, reminder["remind_days"].asInt)
    }

    @Test
    fun aMalformedAddressIsRefused() {
        val activity = submit("bug.fan@example")

        assertEquals("Invalid email address", ShadowToast.getTextOfLatestToast())
        // The address is refused on the device: the screen stays open and no reminder is stored.
        assertFalse(activity.isFinishing)
        assertNull(server.store.user(userId).trialReminder)
    }
}
