package com.zaldanor.android.picturexx.payment

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.zaldanor.android.picturexx.awaitMain
import com.zaldanor.android.picturexx.signIn
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.routers.OpenBillingActivityRequest
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.billing.agent.MyBillingAgent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
        server.signIn()
        val answer = UserRepository.getInstance().getUserProfileMethod()
        awaitMain { answer.value != null }
        AppViewModel.getInstance().updateUser(answer.value!!.data!!.user)
        val card = UserRepository.getInstance().getVipCardMethod()
        awaitMain { card.value != null }
        AppViewModel.getInstance().updateUserVipInfo(card.value!!.data!!.vipInfo)
    }

    @After
    fun tearDown() = server.stop()

    /** The camera's unlock posts the request; the program's handler opens the paywall over the top activity. */
    private fun openPaywall(): BillingActivity {
        Robolectric.buildActivity(Activity::class.java).setup()
        OpenBillingActivityRequest("limit_photo").post()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(BillingActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(BillingActivity::class.java, intent).setup().get()
    }

    private fun BillingActivity.agent() =
        BillingActivity::class.java.getDeclaredField("billingAgent").apply { isAccessible = true }.get(this) as MyBillingAgent

    @Test
    fun withoutGooglePlayThePaywallSaysSoAndItsPurchaseEndsUnpaid() {
        val paywall = openPaywall()
        awaitMain { ShadowToast.getLatestToast() != null }

        assertEquals(paywall.getString(R.string.text_no_connection), ShadowToast.getTextOfLatestToast())
        paywall.findViewById<TextView>(R.id.tv_start).performClick()
        assertFalse(AppViewModel.isVip)
        assertFalse(paywall.isFinishing)
    }

    @Test
    fun aPurchaseTheServerVerifiesMakesTheUserVipAndOpensThePremiumPage() {
        val paywall = openPaywall()
        val sku = """{"productId":"sub_yearly_7dt","type":"subs","price":"$19.99","price_amount_micros":19990000,"price_currency_code":"USD"}"""
        paywall.myBillingSetupFinished(true, null, listOf(SkuDetails(sku)))
        assertEquals("then $19.99/year", paywall.findViewById<TextView>(R.id.tv_price).text.toString())

        // What Play would report after the user pays: the test's own purchase, verified by the stub server.
        val purchase = Purchase("""{"productId":"sub_yearly_7dt","purchaseToken":"token-1","purchaseState":0,"purchaseTime":1}""", "sig")
        paywall.agent().onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(purchase))
        awaitMain { paywall.isFinishing }

        assertTrue(AppViewModel.isVip)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, next.component!!.className)
    }
}
