/*
 * Tests the paywall that the camera's photo-limit request opens, against a stub server, with no
 * Google Play present. Purchase results and owned purchases are fed straight into the paywall's
 * billing agent by reflection, in place of Play callbacks. setUp starts the server, then runs the
 * launcher so the device's guest is signed in. The tests check the app-wide VIP flag, the activity
 * the paywall opens next and the navigation destination after cancelled purchases.
 */
package com.zaldanor.android.picturexx.payment

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.gson.JsonObject
import androidx.navigation.findNavController
import com.zaldanor.android.picturexx.awaitMain
import com.zaldanor.android.picturexx.startFromLauncher
import com.zaldanor.android.ui.base.ContainerActivity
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    /**
     * Starting is left to setUp, which must start the server before running the launcher.
     */
    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
        server.startFromLauncher()
    }

    @After
    fun tearDown() {
        AppViewModel.getInstance().additionalData = null // app-wide: the restore signs in as an account once VIP
        server.stop()
    }

    /** The camera's unlock posts the request; the program's handler opens the paywall over the top activity. */
    private fun openPaywall(): BillingActivity {
        Robolectric.buildActivity(Activity::class.java).setup()
        OpenBillingActivityRequest("limit_photo").post()
        // Posting the request only queues the paywall's intent, so the test checks its target and
        // builds the activity itself.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(BillingActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(BillingActivity::class.java, intent).setup().get()
    }

    /**
     * The agent is the paywall's private billingAgent field, read by reflection on this instance.
     */
    private fun BillingActivity.agent() =
        BillingActivity::class.java.getDeclaredField("billingAgent").apply { isAccessible = true }.get(this) as MyBillingAgent

    @Test
    fun withoutGooglePlayThePaywallSaysSoAndItsPurchaseEndsUnpaid() {
        val paywall = openPaywall()
        // With no Play billing service, the paywall's setup fails and the no-connection toast
        // appears asynchronously.
        awaitMain { ShadowToast.getLatestToast() != null }

        assertEquals(paywall.getString(R.string.text_no_connection), ShadowToast.getTextOfLatestToast())
        // Tapping start then buys nothing: the user stays unpaid and the paywall stays open.
        paywall.findViewById<TextView>(R.id.tv_start).performClick()
        assertFalse(AppViewModel.isVip)
        assertFalse(paywall.isFinishing)
    }

    @Test
    fun aPurchaseTheServerVerifiesMakesTheUserVipAndOpensThePremiumPage() {
        val paywall = openPaywall()
        val sku = """{"productId":"sub_yearly_7dt","type":"subs","price":"$19.99","price_amount_micros":19990000,"price_currency_code":"USD"}"""
        // Reporting a finished setup with this SKU lets the paywall fill in its price label from
        // the SKU's price field.
        paywall.myBillingSetupFinished(true, null, listOf(SkuDetails(sku)))
        assertEquals("then $19.99/year", paywall.findViewById<TextView>(R.id.tv_price).text.toString())

        // What Play would report after the user pays: the test's own purchase, verified by the stub server.
        val purchase = Purchase("""{"productId":"sub_yearly_7dt","purchaseToken":"token-1","purchaseState":0,"purchaseTime":1}""", "sig")
        paywall.agent().onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(purchase))
        // The paywall finishes only after the stub server verifies token-1. Then the user is VIP,
        // and the container activity is the next one started.
        awaitMain { paywall.isFinishing }

        assertTrue(AppViewModel.isVip)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun aRestoredPurchaseOfAnotherAccountIsAskedAboutThenSignsInAsItsOwner() {
        // Another account bought the yearly trial before; Google Play holds that purchase for this device's Google account.
        val owner = server.store.login(JsonObject().apply { addProperty("login_type", 1); addProperty("login_secret", "device-7") })
        server.setVip(owner.id, "sub_yearly_7dt", trial = true)
        server.store.purchases["token-7"] = owner.id
        val paywall = openPaywall()
        val purchase = Purchase("""{"productId":"sub_yearly_7dt","purchaseToken":"token-7","purchaseState":0,"purchaseTime":1}""", "sig")
        @Suppress("UNCHECKED_CAST")
        (MyBillingAgent::class.java.getDeclaredField("owned").apply { isAccessible = true }.get(paywall.agent()) as HashMap<String, Purchase>)["sub_yearly_7dt"] = purchase

        paywall.findViewById<TextView>(R.id.tv_restore).performClick()
        // The first dialog's positive button confirms the restore. The test then waits for a
        // dialog with the restore_text_membership_desc message; until it is confirmed, the current
        // user stays unpaid.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message?.toString() == paywall.getString(R.string.restore_text_membership_desc) }
        assertFalse(AppViewModel.isVip)

        // Confirming signs in as the owner: the app-wide user id becomes the owner's, the user is
        // VIP and the container page opens.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { paywall.isFinishing }
        assertEquals(owner.id, AppViewModel.getInstance().user.value!!.userId)
        assertTrue(AppViewModel.isVip)
        assertEquals(ContainerActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun cancellingThePurchaseLeadsToTheRetainPageOnlyWhileTheTrialIsOn() {
        val paywall = openPaywall()
        val nav = paywall.findNavController(R.id.billing_nav_host_fragment)
        val cancelled = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build()

        // Each cancellation follows a click on v_checked, and the looper is idled so that
        // navigation can run. After the first cancellation the paywall stays on
        // billing_a_fragment; after the second it is on billing_retain_fragment.
        paywall.findViewById<TextView>(R.id.v_checked).performClick()
        paywall.agent().onPurchasesUpdated(cancelled, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.billing_a_fragment, nav.currentDestination!!.id)

        paywall.findViewById<TextView>(R.id.v_checked).performClick()
        paywall.agent().onPurchasesUpdated(cancelled, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.billing_retain_fragment, nav.currentDestination!!.id)
        assertTrue(paywall.findViewById<TextView>(R.id.tv_retain_continue).isShown)
    }
}
