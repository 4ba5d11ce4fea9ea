package com.zaldanor.android.membership

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.zaldanor.android.membership.memo16882.R
import com.zaldanor.android.membership.memo16882.activity.ManageMemberShip16882A2Activity
import com.zaldanor.android.membership.memo16882.activity.ManageMemberShip16882A3Activity
import com.zaldanor.android.membership.memo16882.activity.ManageMemberShip16882AActivity
import com.zaldanor.android.picturexx.awaitMain
import com.zaldanor.android.picturexx.signIn
import com.zaldanor.base.viewmodel.AppViewModel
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

@RunWith(RobolectricTestRunner::class)
class ManageMemberShip16882Test {
    private val server = StubServer().start()
    private val userId = server.signIn().also { id ->
        server.setVip(id, "sub_week")
        AppViewModel.getInstance().updateUserVipInfo(VipInfo().apply { sku = "sub_week"; isTrial = false })
    }

    @After
    fun tearDown() = server.stop()

    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun TextView.string() = text.toString()

    @Test
    fun changePlanLeadsToThePlansWhereAnotherPlanIsNotBoughtThenCancelLeadsToPlay() {
        val a = Robolectric.buildActivity(ManageMemberShip16882AActivity::class.java).setup().get()
        a.findViewById<View>(R.id.tv_change_plan).performClick()
        assertTrue(a.isFinishing)
        val toA2 = nextStarted()
        assertEquals(ManageMemberShip16882A2Activity::class.java.name, toA2.component!!.className)

        // The weekly member's plan is the one selected; another plan is a change, bought through Google Play.
        val a2 = Robolectric.buildActivity(ManageMemberShip16882A2Activity::class.java, toA2).setup().get()
        assertEquals("Billing period: 1 week", a2.findViewById<TextView>(R.id.tv_billing_period).string())
        assertEquals("Keep my plan", a2.findViewById<TextView>(R.id.tv_keep_my_plan).string())
        a2.findViewById<View>(R.id.ll_month).performClick()
        assertEquals("Change my plan", a2.findViewById<TextView>(R.id.tv_keep_my_plan).string())
        a2.findViewById<View>(R.id.tv_keep_my_plan).performClick()
        awaitMain { ShadowToast.getLatestToast() != null }
        assertEquals(a2.getString(R.string.text_no_connection), ShadowToast.getTextOfLatestToast())
        assertEquals("sub_week", server.store.user(userId).vipSku)

        a2.findViewById<View>(R.id.tv_cancel_my_membership).performClick()
        val toA3 = nextStarted()
        assertEquals(ManageMemberShip16882A3Activity::class.java.name, toA3.component!!.className)
        val a3 = Robolectric.buildActivity(ManageMemberShip16882A3Activity::class.java, toA3).setup().get()
        assertTrue(a3.findViewById<TextView>(R.id.tv_content1).string().startsWith("Your monthly subscription"))
        a3.findViewById<View>(R.id.tv_finish_cancel).performClick()
        val play = nextStarted()
        assertEquals(Intent.ACTION_VIEW, play.action)
        assertTrue(play.dataString!!.startsWith("https://play.google.com/store/account/subscriptions"))
        assertTrue(a3.isFinishing)
    }
}
