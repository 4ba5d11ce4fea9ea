package com.zaldanor.android.guide

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.android.billingclient.api.SkuDetails
import com.google.gson.JsonParser
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.abtest.AbtestGetVariableRequest
import com.zaldanor.android.core.route.abtest.AbtestInitRequest
import com.zaldanor.android.core.route.guide.ConvertPageOpenExtraRequest
import com.zaldanor.android.core.route.loginUi.JumpConvertPageRequest
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.detain.memo19984.activity.Detain19984AActivity
import com.zaldanor.android.guide.memo19726.activity.Vip19726BActivity
import com.zaldanor.android.guide.memo25541.activity.Vip25541CActivity
import com.zaldanor.android.guide.memo25541.R as R25541
import com.zaldanor.android.guide.memo50435.activity.Vip50435AActivity
import com.zaldanor.android.guide.memo50435.activity.Vip50435TempActivity
import com.zaldanor.android.guide.memo50435.R as R50435
import com.zaldanor.android.guide.route.ConvertPageOpenWithExtraHandler
import com.zaldanor.android.guide.memo25775.activity.Vip25775AActivity
import com.zaldanor.android.guide.memo25775.R
import com.zaldanor.android.picturexx.awaitMain
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils
import com.zaldanor.android.picturexx.shownTexts
import com.zaldanor.android.picturexx.signIn
import com.zaldanor.android.picturexx.splash.MainActivity
import com.zaldanor.android.retain.memo25293.activity.Retain25293AActivity
import com.zaldanor.base.viewmodel.AppViewModel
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Properties
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class PaywallPagesTest {
    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
        server.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun theDefaultPageBuysNothingWithoutGooglePlayAndBackOffersTheRetainPageOnce() {
        // The start's request for the default page (BUI_DEFAULT_MEMO 25775, index 1), answered by the program's handler.
        ConvertPageOpenExtraRequest("257751", "splash", 257751, -1, "", null).post()
        val intent = nextStarted()
        assertEquals(Vip25775AActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(Vip25775AActivity::class.java, intent).setup().get()

        page.findViewById<View>(R.id.ll_7_day_free).performClick()
        awaitMain { ShadowToast.getLatestToast() != null }
        assertEquals(page.getString(R.string.text_no_connection), ShadowToast.getTextOfLatestToast())
        assertFalse(AppViewModel.isVip)

        page.onBackPressed()
        assertTrue(page.isFinishing)
        val retainIntent = nextStarted()
        assertEquals(Retain25293AActivity::class.java.name, retainIntent.component!!.className)
        val retain = Robolectric.buildActivity(Retain25293AActivity::class.java, retainIntent).setup().get()
        retain.findViewById<TextView>(R.id.retain_memo25293_iv_close).performClick()
        assertTrue(retain.isFinishing)

        // Shown once: the next page's Back just leaves.
        val again = Robolectric.buildActivity(Vip25775AActivity::class.java, intent).setup().get()
        again.onBackPressed()
        assertEquals(null, nextStarted())
    }

    /** Names the retain page of Back on a paywall page, as the RETAIN_DEFAULT_MEMO setting does. */
    private fun setRetainMemo(memo: String) {
        val config = AppContext::class.java.getDeclaredField("config\$delegate").apply { isAccessible = true }
        ((config.get(null) as Lazy<*>).value as Properties).setProperty("RETAIN_DEFAULT_MEMO", memo)
    }

    @Test
    fun backOffersTheDetainPageWhenTheSettingNamesOne() {
        setRetainMemo("19984")
        try {
            ConvertPageOpenExtraRequest("257751", "splash", 257751, -1, "", null).post()
            val page = Robolectric.buildActivity(Vip25775AActivity::class.java, nextStarted()).setup().get()
            page.onBackPressed()
            val detainIntent = nextStarted()
            assertEquals(Detain19984AActivity::class.java.name, detainIntent.component!!.className)
            val detain = Robolectric.buildActivity(Detain19984AActivity::class.java, detainIntent).setup().get()
            detain.findViewById<TextView>(com.zaldanor.android.detain.memo19984.R.id.detain_memo19984_iv_close).performClick()
            assertTrue(detain.isFinishing)
        } finally {
            setRetainMemo("25293")
        }
    }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /** Draws the loader page until its 1.2 s text animation has started the page after it. */
    private fun startedAfterAnimation(loader: Activity): Intent {
        val frame = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        var next: Intent? = null
        awaitMain {
            loader.window.decorView.draw(frame)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = next ?: nextStarted()
            next != null
        }
        return next!!
    }

    /** Once laid out (the policy text moves to the bottom of a short page), no text of the page lies over another. */
    private fun assertNoTextOverAnother(page: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        val boxes = shownTexts(page.window.decorView).map { v ->
            IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        }
        boxes.forEachIndexed { i, box -> boxes.drop(i + 1).forEach { assertFalse(page.javaClass.simpleName, Rect.intersects(box, it)) } }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun everyPageTheChooserOrTheRetainSettingNamesOpensWithNoTextOverAnother() {
        val pages = "10001AB 13115ABCDEF 19726ABC 25396AB 25541CE 25565CD 25573E 25579A 25625A 25626A 25775ABCDEFGH " +
            "25893A 25915ABC 25918C 26314A 26316A 26317A 26342A 26800A 27105A 27181A 50435A 50447A 50611A 51077A"
        for (memoPages in pages.split(" ")) for (letter in memoPages.drop(5)) {
            val memo = memoPages.take(5)
            ConvertPageOpenExtraRequest("$memo${letter - 16}", "splash", "$memo${letter - 16}".toInt(), -1, "", null).post()
            val intent = nextStarted()
            assertEquals("Vip$memo${letter}Activity", intent.component!!.className.substringAfterLast('.'))
            val page = open(intent)
            // The loader pages lead to their paywall once their animation ends.
            assertNoTextOverAnother(if (memo in "50435 50447 51077") open(startedAfterAnimation(page)) else page)
        }
        try {
            for (memo in listOf("retain.memo25293", "retain.memo26625", "retain.memo27188", "detain.memo19984", "detain.memo26780")) {
                setRetainMemo(memo.takeLast(5))
                PersistData["convert_retain_count"] = null // each offer as on a fresh install, where it shows once
                ConvertPageOpenExtraRequest("257751", "splash", 257751, -1, "", null).post()
                open(nextStarted()).onBackPressed()
                val offer = nextStarted()
                assertTrue(offer.component!!.className.startsWith("com.zaldanor.android.$memo.activity."))
                assertNoTextOverAnother(open(offer))
            }
        } finally {
            setRetainMemo("25293")
        }
    }

    @Test
    fun aPageOpensWithItsPricesWhenGooglePlayHasGivenTheProductsBefore() {
        // What Play answered for an earlier page: the guide billing knows the products and answers the next page at once.
        val prices = mapOf("sub_week" to "4.99", "insect_sub_yearly_19.99_29.99_7dt" to "19.99", "sub_month" to "9.99")
        BillingGuideUtils.myBillingSetupFinished(true, null, prices.map { (sku, price) ->
            SkuDetails("""{"productId":"$sku","type":"subs","price":"$$price","price_amount_micros":${price.toBigDecimal().movePointRight(6)},"price_currency_code":"USD"}""")
        })
        try {
            ConvertPageOpenExtraRequest("255413", "splash", 255413, -1, "", null).post()
            val page = Robolectric.buildActivity(Vip25541CActivity::class.java, nextStarted()).setup().get()
            assertEquals("$4.99", page.findViewById<TextView>(R25541.id.tv_weekly_price).text.toString())
            assertEquals("Then $19.99/year", page.findViewById<TextView>(R25541.id.tv_then_s_year).text.toString())
            assertEquals("$9.99", page.findViewById<TextView>(R25541.id.tv_monthly_price).text.toString())
        } finally { // app-wide: the next tests have no products, as off-device
            BillingGuideUtils::class.java.getDeclaredField("skuDetailsList").apply { isAccessible = true }.set(null, emptyList<SkuDetails>())
        }
    }

    /** Sets the server's A/B value of the conversion page to [variable] and waits for the app to load it. */
    private fun setConversionPage(variable: String) {
        server.store.list("abtests").first { it["test"].asString == "conversion_page" }
            .add("variables", JsonParser.parseString("""[{"variable": "$variable", "variable_data": "G"}]"""))
        AbtestInitRequest().post()
        awaitMain { AbtestGetVariableRequest("conversion_page").toResult() == variable.toInt() }
    }

    /** The login's way on to the conversion page, with the server's A/B value for it set to [variable]. */
    private fun pageForAbTestValue(variable: String): Intent {
        setConversionPage(variable)
        JumpConvertPageRequest().post()
        return nextStarted()
    }

    @Test
    fun theHomeConversionButtonOpensTheAbTestsPageFromTheLetter() {
        setConversionPage("197262")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(com.zaldanor.android.picturexx.splash.R.id.letter_view)
            .findViewById<View>(com.zaldanor.android.letter.R.id.ll_container).performClick()
        val chosen = nextStarted()
        assertEquals(Vip19726BActivity::class.java.name, chosen.component!!.className)
        assertEquals("Letter", chosen.getStringExtra(ConvertPageOpenWithExtraHandler.ARG_PAGE_FROM))
        assertEquals("G", chosen.getStringExtra(ConvertPageOpenWithExtraHandler.ARG_PAGE_GROUP))
    }

    @Test
    fun theLoaderPageStartsItsTempPageWhoseReminderSwitchGoesWithTheTrialPlan() {
        ConvertPageOpenExtraRequest("504351", "splash", 504351, -1, "G", null).post()
        val loader = Robolectric.buildActivity(Vip50435AActivity::class.java, nextStarted()).setup().get()
        val tempIntent = startedAfterAnimation(loader)
        assertEquals(Vip50435TempActivity::class.java.name, tempIntent.component!!.className)
        assertEquals(504351, tempIntent.getIntExtra(ConvertPageOpenWithExtraHandler.ARG_PAGE_TYPE, 0))
        assertTrue(loader.isFinishing)

        val temp = Robolectric.buildActivity(Vip50435TempActivity::class.java, tempIntent).setup().get()
        val reminder = temp.findViewById<View>(R50435.id.ll_reminder_switch_container)
        val text = temp.findViewById<TextView>(R50435.id.tv_reminder_switch_text)
        temp.findViewById<SwitchCompat>(R50435.id.reminder_switch).performClick()
        assertEquals(temp.getString(R50435.string.bui_memo50435_ptandroidzy1_enabledtext_text_switch_on), text.text)
        temp.findViewById<View>(R50435.id.ll_weekly).performClick()
        assertEquals(View.GONE, reminder.visibility)
        temp.findViewById<View>(R50435.id.ll_7_day_free).performClick()
        assertEquals(View.VISIBLE, reminder.visibility)
    }

    @Test
    fun theAbTestsPageOpensWithItsGroupAndAPageNotInTheAppGivesTheDefaultPage() {
        val chosen = pageForAbTestValue("197262")
        assertEquals(Vip19726BActivity::class.java.name, chosen.component!!.className)
        assertEquals(197262, chosen.getIntExtra(ConvertPageOpenWithExtraHandler.ARG_PAGE_TYPE, 0))
        assertEquals("G", chosen.getStringExtra(ConvertPageOpenWithExtraHandler.ARG_PAGE_GROUP))

        // Memo 12345 has no pages in the app: BUI_DEFAULT_MEMO 25775 at BUI_DEFAULT_MEMO_INDEX 1 instead.
        val fallback = pageForAbTestValue("123451")
        assertEquals(Vip25775AActivity::class.java.name, fallback.component!!.className)
        assertEquals(257751, fallback.getIntExtra(ConvertPageOpenWithExtraHandler.ARG_PAGE_TYPE, 0))
        assertEquals("default_page", fallback.getStringExtra(ConvertPageOpenWithExtraHandler.ARG_PAGE_GROUP))
    }
}
