/*
 * Opens each of the result page's dialogs through its own entry point on a bare FragmentActivity.
 * Each test checks what the dialog shows, what it passes to its callbacks and which activity it
 * starts. opened() first idles the main looper so the pending show transaction commits, and
 * click() idles after each click so posted work runs. pageSends calls the JavaScript interface
 * registered as "App" on the dialog's web view, just as the page's script would. Only the
 * sample-shot test starts the stub server.
 */
package com.zaldanor.android.picturexx.recognize.dialog

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.zaldanor.android.cmsui2.widget.CmsFixedWebView
import com.zaldanor.android.core.route.abtest.AbtestInitRequest
import com.zaldanor.android.picturexx.awaitMain
import com.zaldanor.android.picturexx.payment.BillingActivity
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.entity.InfoPair
import com.zaldanor.android.picturexx.recognize.entity.InsectEffect
import com.zaldanor.android.picturexx.recognize.entity.InsectLabel
import com.zaldanor.android.picturexx.shownTexts
import com.zaldanor.android.picturexx.signIn
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.base.dialog.BaseBottomDialog
import com.zaldanor.base.widget.ImageViewerFragment
import com.zaldanor.data.abtest.AbTestUtil
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** The result page's dialogs, each opened through its own entry over a plain host screen. */
@RunWith(RobolectricTestRunner::class)
class ResultDialogsTest {
    private val server = StubServer()
    /**
     * Built once per test instance. host and fm call controller.get() each time they are read, so
     * after recreate() they reach the new activity and its fragment manager.
     */
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val host get() = controller.get()
    private val fm get() = host.supportFragmentManager

    @After
    fun tearDown() = server.stop()

    /**
     * The cast throws if no fragment has this tag, and it also fails the test if the tagged
     * fragment is not a dialog.
     */
    private fun opened(tag: String): DialogFragment {
        ShadowLooper.idleMainLooper()
        return fm.findFragmentByTag(tag) as DialogFragment
    }

    private fun DialogFragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** A message of the page's script, through the bridge it is given (window.App.sendMessage). */
    private fun DialogFragment.pageSends(json: String) {
        val web = requireView().findViewById<CmsFixedWebView>(R.id.webview)
        val bridge = shadowOf(web).getJavascriptInterface("App")
        // getJavascriptInterface returns a plain object, so sendMessage is found and invoked by
        // reflection. The idle then lets the dialog act on the message.
        bridge.javaClass.getMethod("sendMessage", String::class.java).invoke(bridge, json)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theSampleShotHandsOnThePhotoOfTheSampleTheAbTestNames() {
        server.start()
        server.signIn()
        AbtestInitRequest().post()
        // Waits until the A/B test init has set the sample to sp_ladybird, so the expected
        // drawable and uid follow from it.
        awaitMain { AbTestUtil.sampleId == "sp_ladybird" }
        val shots = mutableListOf<Pair<Int, String?>>()
        var dismissed = false
        val dialog = SampleDialog().apply {
            callback = object : SampleDialog.Callback {
                override fun onDismiss() { dismissed = true }
                override fun onShot(drawableRes: Int, sampleUid: String?) { shots += drawableRes to sampleUid }
            }
        }
        dialog.show(fm, "sample")
        opened("sample").click(R.id.btn_shot)

        // A single shot hands on the sample's drawable and its uid. The dialog's dismiss callback
        // also runs.
        assertEquals(listOf(R.drawable.sample_sp_ladybird to "sp_ladybird"), shots)
        assertTrue(dismissed)
    }

    @Test
    fun theBodyWonderInputCountsAndHandsOnItsText() {
        val done = mutableListOf<String>()
        // Opened with an empty starting text.
        InputBodyWonderDialog.open(fm, "", object : InputBodyWonderDialog.OnInputBodyWonderListener {
            override fun onDone(dialog: BaseBottomDialog, content: String) { done += content }
        })
        val dialog = opened(InputBodyWonderDialog.TAG)
        val text = dialog.requireView().findViewById<EditText>(R.id.et_content)
        val done1 = dialog.requireView().findViewById<TextView>(R.id.tv_done)
        text.setText("x")
        // Text is typed and then cleared, so the check below sees how the text watcher handles
        // emptied input, not just the dialog's first state.
        text.setText("")
        assertFalse(done1.isClickable)
        text.setText("Why do bees buzz?")
        // The counter shows the length against a limit of 1000: "Why do bees buzz?" has 17
        // characters.
        assertEquals("17/1000", dialog.requireView().findViewById<TextView>(R.id.tv_text_length).text.toString())

        // Done hands the typed text to the listener unchanged.
        dialog.click(R.id.tv_done)
        assertEquals(listOf("Why do bees buzz?"), done)
        // Done leaves the closing to the listener.
        assertTrue(dialog.isAdded)
    }

    @Test
    fun theEffectDetailShowsATabPerGroupWithEffects() {
        val events = mutableListOf<String>()
        val plants = listOf(InsectEffect(InsectLabel.PlantBeneficial, listOf(InfoPair("Eats aphids", "Larvae eat aphids."))))
        val animals = listOf(InsectEffect(InsectLabel.AnimalHarmful, listOf(InfoPair("Bitter", "Birds avoid it."))))
        // The first group list is empty, and the pager is opened at index 1.
        InsectEffectDetailDialog.open(fm, "seven-spot ladybird", 1, emptyList(), plants, animals,
            object : InsectEffectDetailDialog.OnInsectEffectDialogLifecycleCallback {
                override fun onTabClick() { events += "tab" }
                override fun onShow() { events += "show" }
                override fun onClose() { events += "close" }
            })
        val dialog = opened("__insect_effect_detail_dialog__")
        val view = dialog.requireView()
        // The name is shown with its first letter capitalised.
        assertEquals("Seven-spot ladybird", view.findViewById<TextView>(R.id.tv_name).text.toString())
        val tabs = view.findViewById<TabLayout>(R.id.tabs)
        // Only groups that have effects get a tab, so the empty first list has none.
        assertEquals(listOf("For plants", "For animals"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(1, view.findViewById<ViewPager>(R.id.vp).currentItem)
        // The page at item 1 holds the animal group, and the test waits until its description is
        // on screen.
        awaitMain { shownTexts(view).any { it.text.toString() == "Birds avoid it." } }
        // onShow fires before any other event.
        assertEquals("show", events.first())

        events.clear()
        // Selecting a tab reports onTabClick, and the close button reports onClose. The events are
        // cleared first, so exactly those two must arrive, in that order.
        tabs.getTabAt(0)!!.select()
        dialog.click(R.id.iv_close)
        assertEquals(listOf("tab", "close"), events)
    }

    @Test
    fun theEffectPageLoadsItsUrlAndItsVipLinkOpensThePaywall() {
        InsectEffectDetailH5Dialog.open(fm, "ladybird", "https://example.org/effects", "plants", null)
        val dialog = opened("__insect_effect_detail_h5_dialog__")
        val web = dialog.requireView().findViewById<CmsFixedWebView>(R.id.webview)
        // The dialog loads the URL it was opened with.
        assertEquals("https://example.org/effects", shadowOf(web).lastLoadedUrl)

        dialog.pageSends("""{"action":"open_vip_page","parameter":{"from":"insect_effect"}}""")
        val started = shadowOf(host).nextStartedActivity
        assertEquals(BillingActivity::class.java.name, started.component!!.className)
        // open_vip_page starts the billing screen and passes the message's "from" parameter on as
        // extra_from.
        assertEquals("insect_effect", started.getStringExtra("extra_from"))
    }

    @Test
    fun aSubPagesImageOpensTheViewer() {
        H5SubPageDialog.open(fm, "https://example.org/sub", "ladybird")
        // The sub page is found under the same tag as the effect page.
        val dialog = opened("__insect_effect_detail_h5_dialog__")
        dialog.pageSends("""{"action":"image","parameter":{"url":"https://example.org/a.jpg"}}""")

        val started = shadowOf(host).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, started.component!!.className)
        // An image message starts ContainerActivity, which is told to host ImageViewerFragment.
        assertEquals(ImageViewerFragment::class.java.name, started.getStringExtra(ContainerActivity.ARG_FRAGMENT))
    }

    @Test
    fun theEffectDialogsComeBackWithTheirPagesWhenTheScreenIsRecreated() {
        val plants = listOf(InsectEffect(InsectLabel.PlantBeneficial, listOf(InfoPair("Eats aphids", "Larvae eat aphids."))))
        InsectEffectDetailDialog.open(fm, "ladybird", 0, emptyList(), plants, emptyList(), null)
        InsectEffectDetailH5Dialog.open(fm, "ladybird", "https://example.org/effects", "plants", null)
        H5SubPageDialog.open(fm, "https://example.org/sub", "aphid")
        // Idled so all three dialogs are added before the screen is recreated.
        ShadowLooper.idleMainLooper()

        controller.recreate()
        ShadowLooper.idleMainLooper()
        // Exactly one effect-detail dialog comes back, neither lost nor duplicated.
        assertEquals(1, fm.fragments.filterIsInstance<InsectEffectDetailDialog>().size)
        for ((dialog, url, name) in listOf(
            Triple(fm.fragments.filterIsInstance<InsectEffectDetailH5Dialog>().single(), "https://example.org/effects", "Ladybird"),
            Triple(fm.fragments.filterIsInstance<H5SubPageDialog>().single(), "https://example.org/sub", "Aphid"),
        )) {
            // Each web dialog restores both its URL and its name, which is capitalised again on
            // the rebuilt view.
            assertEquals(url, shadowOf(dialog.requireView().findViewById<CmsFixedWebView>(R.id.webview)).lastLoadedUrl)
            assertEquals(name, dialog.requireView().findViewById<TextView>(R.id.tv_name).text.toString())
        }
    }
}
