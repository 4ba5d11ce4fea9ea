/*
 * Tests the membership-management pages under Robolectric against a stub server. The first page's
 * change-plan button finishes that page and opens the plans page. The plans page's cancel button
 * opens the cancel page, and that page's finish button sends the user to Google Play's
 * subscriptions page. Each page is built by hand from the intent the page before it recorded.
 * tearDown resets the app-wide VIP info before stopping the server. The second test makes the user
 * a trial member through a paywall's billing agent, then checks the start and end dates the pages
 * show.
 */
package com.zaldanor.android.membership

import android.content.Intent
import android.text.format.DateUtils.DAY_IN_MILLIS
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.zaldanor.android.core.route.guide.ConvertPageOpenExtraRequest
import com.zaldanor.android.guide.memo25775.activity.Vip25775AActivity
import com.zaldanor.android.membership.memo16882.R
import com.zaldanor.android.membership.memo16882.activity.ManageMemberShip16882A2Activity
import com.zaldanor.android.membership.memo16882.activity.ManageMemberShip16882A3Activity
import com.zaldanor.android.membership.memo16882.activity.ManageMemberShip16882AActivity
import com.zaldanor.android.picturexx.awaitMain
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils
import com.zaldanor.android.picturexx.signIn
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.billing.agent.MyBillingAgent
import com.zaldanor.component.generatedAPI.kotlinAPI.vip.VipInfo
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
import java.text.DateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ManageMemberShip16882Test {
    /**
     * The server is started and a guest is signed in as field initializers. JUnit builds a new
     * instance for each test, so each test gets its own server and user id.
     */
    private val server = StubServer().start()
    private val userId = server.signIn()

    @After
    fun tearDown() {
        AppViewModel.getInstance().updateUserVipInfo(VipInfo()) // app-wide: the next tests start unpaid
        server.stop()
    }

    /**
     * Takes and removes the next recorded intent. Each call consumes one, so calls must follow the
     * order in which the pages started activities.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun TextView.string() = text.toString()

    @Test
    fun changePlanLeadsToThePlansWhereAnotherPlanIsNotBoughtThenCancelLeadsToPlay() {
        // The stub server's record and the app-wide view model are set to the same weekly,
        // non-trial plan, so the pages see a paid member without a purchase.
        server.setVip(userId, "sub_week")
        AppViewModel.getInstance().updateUserVipInfo(VipInfo().apply { sku = "sub_week"; isTrial = false })
        val a = Robolectric.buildActivity(ManageMemberShip16882AActivity::class.java).setup().get()
        a.findViewById<View>(R.id.tv_change_plan).performClick()
        // One click both finishes the first page and queues the plans page's intent.
        assertTrue(a.isFinishing)
        val toA2 = nextStarted()
        assertEquals(ManageMemberShip16882A2Activity::class.java.name, toA2.component!!.className)

        // The weekly member's plan is the one selected; another plan is a change, bought through Google Play.
        val a2 = Robolectric.buildActivity(ManageMemberShip16882A2Activity::class.java, toA2).setup().get()
        assertEquals("Billing period: 1 week", a2.findViewById<TextView>(R.id.tv_billing_period).string())
        assertEquals("Keep my plan", a2.findViewById<TextView>(R.id.tv_keep_my_plan).string())
        // Picking the monthly row changes the button's text from keeping the plan to changing it.
        a2.findViewById<View>(R.id.ll_month).performClick()
        assertEquals("Change my plan", a2.findViewById<TextView>(R.id.tv_keep_my_plan).string())
        a2.findViewById<View>(R.id.tv_keep_my_plan).performClick()
        // With no Google Play in the test, the change cannot be bought. The no-connection toast
        // arrives asynchronously, and the server still holds the weekly plan.
        awaitMain { ShadowToast.getLatestToast() != null }
        assertEquals(a2.getString(R.string.text_no_connection), ShadowToast.getTextOfLatestToast())
        assertEquals("sub_week", server.store.user(userId).vipSku)

        a2.findViewById<View>(R.id.tv_cancel_my_membership).performClick()
        val toA3 = nextStarted()
        assertEquals(ManageMemberShip16882A3Activity::class.java.name, toA3.component!!.className)
        val a3 = Robolectric.buildActivity(ManageMemberShip16882A3Activity::class.java, toA3).setup().get()
        // The cancel page names the monthly plan picked on the plans page, though the plan bought
        // is still weekly.
        assertTrue(a3.findViewById<TextView>(R.id.tv_content1).string().startsWith("Your monthly subscription"))
        a3.findViewById<View>(R.id.tv_finish_cancel).performClick()
        val play = nextStarted()
        // Finishing the cancellation opens a VIEW intent for Play's subscriptions page and
        // finishes the cancel page.
        assertEquals(Intent.ACTION_VIEW, play.action)
        assertTrue(play.dataString!!.startsWith("https://play.google.com/store/account/subscriptions"))
        assertTrue(a3.isFinishing)
    }

    @Test
    fun aTrialBoughtOnAPaywallPageShowsItsStartAndEndOnTheMembershipPages() {
        ConvertPageOpenExtraRequest("257751", "splash", 257751, -1, "", null).post()
        // Posting the request queues the paywall page's intent, and that intent is used to build
        // the page.
        val page = Robolectric.buildActivity(Vip25775AActivity::class.java, nextStarted()).setup().get()
        // What Google Play reports once the user pays: the purchase, which the stub server verifies.
        val bought = System.currentTimeMillis()
        // purchaseTime is the current time, so the member-since and trial-end dates derived from
        // it can be predicted below.
        val purchase = Purchase("""{"productId":"insect_sub_yearly_19.99_29.99_7dt","purchaseToken":"token-16882","purchaseState":0,"purchaseTime":$bought}""", "sig")
        // The paywall's agent is a private static field of BillingGuideUtils, read by reflection
        // with a null receiver. Calling onPurchasesUpdated with an OK result delivers the purchase
        // the way Play's callback would.
        val agent = BillingGuideUtils::class.java.getDeclaredField("agent").apply { isAccessible = true }.get(null) as MyBillingAgent
        agent.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(purchase))
        // The page finishes only once the stub server has verified the purchase.
        awaitMain { page.isFinishing }

        // Both expected dates use the default locale's medium date style.
        val date = DateFormat.getDateInstance(DateFormat.MEDIUM)
        // The first page is built only for its change-plan click, which queues the plans page.
        Robolectric.buildActivity(ManageMemberShip16882AActivity::class.java).setup().get().findViewById<View>(R.id.tv_change_plan).performClick()
        val a2 = Robolectric.buildActivity(ManageMemberShip16882A2Activity::class.java, nextStarted()).setup().get()
        assertEquals("Member since ${date.format(Date(bought))}", a2.findViewById<TextView>(R.id.tv_member_since).string())
        assertEquals("Your free trial ends in 7 days", a2.findViewById<TextView>(R.id.tv_over_use_time).string())
        a2.findViewById<View>(R.id.tv_cancel_my_membership).performClick()
        val a3 = Robolectric.buildActivity(ManageMemberShip16882A3Activity::class.java, nextStarted()).setup().get()
        // 7 * DAY_IN_MILLIS is 604,800,000 ms, so the expected end date is the purchase date moved
        // on by seven days.
        assertEquals("Your free trial stays active until ${date.format(Date(bought + 7 * DAY_IN_MILLIS))}.", a3.findViewById<TextView>(R.id.tv_content1).string())
    }
}
