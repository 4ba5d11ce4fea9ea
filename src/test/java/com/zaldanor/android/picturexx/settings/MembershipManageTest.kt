/*
 * Checks the end-plan request of MembershipManageActivity for a trial member. The user id comes
 * from startFromLauncher; that user then gets a trial subscription and an e-mail in the server's
 * store, and a second start lets the app read them. openFromSettings goes from the me tab through
 * the settings list to the membership page. endPlanWith opens the e-mail step, replaces the
 * prefilled address and presses send. Each test then checks the support tickets stored on the
 * server, the latest toast, and the dialog tagged membership_manage_got_it_dialog.
 */
package com.zaldanor.android.picturexx.settings

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zaldanor.android.picturexx.awaitMain
import com.zaldanor.android.picturexx.startFromLauncher
import com.zaldanor.android.picturexx.splash.MainActivity
import com.zaldanor.android.ui.base.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MembershipManageTest {
    private val server = StubServer().start()
    /** A guest who has since started a trial and given an e-mail: the next start reads both. */
    private val userId = server.startFromLauncher().also { id ->
        server.setVip(id, "sub_yearly_7dt", trial = true)
        server.store.user(id).email = "ann@example.com"
        server.startFromLauncher()
    }

    @After
    fun tearDown() = server.stop()

    /** The membership page as the settings of the me tab open it. */
    private fun openFromSettings(): MembershipManageActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(com.zaldanor.android.picturexx.splash.R.id.tab3).performClick()
        // Runs the main-thread work left by the tab click before the settings entry of the me tab
        // is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        main.findViewById<View>(com.zaldanor.android.picturexx.splash.R.id.tv_me_settings).performClick()
        val settings = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Rows are found by their title text rather than by position. first throws if no row reads
        // Manage membership.
        val rows = settings.findViewById<ViewGroup>(R.id.ll_settings)
        (0 until rows.childCount).map(rows::getChildAt)
            .first { it.findViewById<TextView>(com.zaldanor.base.R.id.tv_setting_item_title).text == "Manage membership" }.performClick()
        // The membership page's intent is taken from the application's shadow, not from the
        // settings activity's.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(MembershipManageActivity::class.java, next).setup().get()
    }

    /** The trial member's page, moved on to the email page with the address typed, and sent. */
    private fun endPlanWith(email: String): MembershipManageActivity {
        val page = openFromSettings()
        // The title proves the trial state set up in the initializer was read. The prefilled field
        // checked below must hold the stored address.
        assertEquals("You are on a free trial of Premium", page.findViewById<TextView>(R.id.tv_privilege_title).text.toString())
        page.findViewById<View>(R.id.tv_end_plan_btn).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val field = page.findViewById<EditText>(R.id.et_email)
        assertEquals("ann@example.com", field.text.toString())
        // setText replaces the prefilled address. The tests pass a new address, blank text, or a
        // malformed one.
        field.setText(email)
        page.findViewById<View>(R.id.tv_send).performClick()
        return page
    }

    @Test
    fun aTicketToEndThePlanIsSentWithTheEmailTyped() {
        val page = endPlanWith("ann.b@example.com")
        // The ticket checks follow the dialog, which appears only on the success path.
        awaitMain { page.supportFragmentManager.findFragmentByTag("membership_manage_got_it_dialog") != null }

        // single() also asserts that exactly one ticket was stored for this user, and the fields
        // below are read from it.
        assertEquals("ann.b@example.com", server.store.user(userId).supportTickets.single()["email"].asString)
        assertEquals(2, server.store.user(userId).supportTickets.single()["support_type"].asInt)
        (page.supportFragmentManager.findFragmentByTag("membership_manage_got_it_dialog") as DialogFragment)
            .requireDialog().let { it as androidx.appcompat.app.AlertDialog }.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Pressing the dialog's positive button must finish the membership page.
        awaitMain { page.isFinishing }
    }

    @Test
    fun anEmptyEmailIsRefused() {
        // A lone space is handled like empty text: the toast appears and no ticket is stored.
        endPlanWith(" ")

        assertEquals("Please enter your email", ShadowToast.getTextOfLatestToast())
        assertTrue(server.store.user(userId).supportTickets.isEmpty())
    }

    @Test
    fun aTicketTheServerRefusesShowsTheFailure() {
        // This address is expected to be refused. That gives the failure toast below, and no
        // got-it dialog is added.
        val page = endPlanWith("not-an-address")
        awaitMain { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("The request could not be sent. Please try again.", ShadowToast.getTextOfLatestToast())
        assertTrue(page.supportFragmentManager.findFragmentByTag("membership_manage_got_it_dialog") == null)
    }
}
