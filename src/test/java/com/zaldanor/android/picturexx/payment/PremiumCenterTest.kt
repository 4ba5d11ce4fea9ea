/*
 * Tests the premium centre reached from the main screen's Me tab, against a stub server with a
 * signed-in guest. It covers the centre's manage-membership entry, the events it logs and its
 * contact-us support form. openFromMe clicks the third tab, then the premium centre entry, and
 * builds the container from the recorded intent. It idles the main looper after each step so
 * pending UI work runs. contactUs brings the support card into view, opens its page, then fills in
 * and sends the form.
 */
package com.zaldanor.android.picturexx.payment

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zaldanor.android.picturexx.awaitMain
import com.zaldanor.android.picturexx.handler.LogEventHandler
import com.zaldanor.android.picturexx.settings.MembershipManageActivity
import com.zaldanor.android.picturexx.signIn
import com.zaldanor.android.picturexx.splash.MainActivity
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.vip.VipInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import com.zaldanor.android.picturexx.splash.R as SplashR

@RunWith(RobolectricTestRunner::class)
class PremiumCenterTest {
    private val server = StubServer().start()
    private val userId = server.signIn()

    @After
    fun tearDown() = server.stop()

    private fun openFromMe(): ContainerActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(SplashR.id.tab3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(SplashR.id.tv_me_premium_center).performClick()
        // The centre's intent is taken from the main activity's shadow, since that activity
        // started it.
        val center = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return center
    }

    @Test
    fun theMeTabOpensThePremiumCentreWhoseManageMembershipOpensTheMembershipPages() {
        // The user is made a trial member only in the app-wide view model; the server record is
        // not changed.
        AppViewModel.getInstance().updateUserVipInfo(VipInfo().apply { sku = "sub_yearly_7dt"; isTrial = true })
        val center = openFromMe()

        center.findViewById<View>(R.id.tv_privilege_manage_membership).performClick()

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MembershipManageActivity::class.java.name, next.component!!.className)
        // The source is checked through MembershipManageActivity's static arg_from, not through
        // the intent.
        assertEquals("premium_privileges", MembershipManageActivity.arg_from)
    }

    @Test
    fun thePagesEventsReachTheLog() {
        openFromMe()

        // Events are read back from the log under LogEventHandler's tag. One event carries its
        // bundle as printed, here from=me.
        val events = ShadowLog.getLogsForTag(LogEventHandler.TAG).map { it.msg }
        assertTrue(events.containsAll(listOf("me_premium_center", "premium_center_page Bundle[{from=me}]")))
    }

    /** The support page that the support card's "Contact us" opens, with the message and e-mail typed in and sent. */
    private fun contactUs(message: String, email: String): ContainerActivity {
        val cards = openFromMe().findViewById<RecyclerView>(R.id.rv)
        // Scrolling to the second-to-last position lays out the support card. Only laid-out
        // children are searched, and single fails unless exactly one visible contact-us view is
        // found.
        cards.scrollToPosition(cards.adapter!!.itemCount - 2)
        shadowOf(Looper.getMainLooper()).idle()
        (0 until cards.childCount).map { cards.getChildAt(it).findViewById<View>(R.id.ll_privilege_contact_us) }
            .single { it?.visibility == View.VISIBLE }.performClick()
        // The support page's intent is taken from the application's shadow.
        val page = Robolectric.buildActivity(
            ContainerActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ).setup().get()
        page.findViewById<EditText>(R.id.et_message).setText(message)
        page.findViewById<EditText>(R.id.et_email).setText(email)
        page.findViewById<View>(R.id.tv_send).performClick()
        return page
    }

    @Test
    fun contactUsSendsAVipSupportTicketWithTheMessage() {
        val page = contactUs("The camera finds nothing", "ann@example.com")
        awaitMain { page.isFinishing }

        val ticket = server.store.user(userId).supportTickets.single()
        // The ticket's email, support_type and content fields are all compared as strings, so the
        // type is expected as "1".
        assertEquals(listOf("ann@example.com", "1", "The camera finds nothing"), listOf("email", "support_type", "content").map { ticket[it].asString })
    }

    @Test
    fun anEmptyMessageIsRefused() {
        // A message of a single space is refused, so blank text counts as empty.
        val page = contactUs(" ", "ann@example.com")

        assertEquals("Please enter your message", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
        // The refusal happens on the device: the page stays open and no ticket reaches the server.
        assertTrue(server.store.user(userId).supportTickets.isEmpty())
    }
}
