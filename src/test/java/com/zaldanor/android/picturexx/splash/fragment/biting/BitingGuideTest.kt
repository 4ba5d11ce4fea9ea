/*
 * Walks the biting-bugs guide from start to finish against a stub server: the entry from
 * MainActivity's home, the list search, a species detail, and liking and disliking an article.
 * setUp starts the server, signs in and registers the log-event handler before any activity
 * exists, so the home click's event is captured. openGuide follows the started intent into
 * BitingBugsGuideActivity and waits until its list holds rows from the server. page returns the
 * last fragment of the guide's navigation host, which is the page on top. laidOut measures and
 * lays out a list so that texts can read its child views. click moves the clock a second ahead of
 * each press and idles the looper afterwards.
 */
package com.zaldanor.android.picturexx.splash.fragment.biting

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.analysis.UrlAnalysis
import com.zaldanor.android.picturexx.awaitMain
import com.zaldanor.android.picturexx.signIn
import com.zaldanor.android.picturexx.splash.BitingBugsGuideActivity
import com.zaldanor.android.picturexx.splash.MainActivity
import com.zaldanor.android.picturexx.splash.R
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
import org.robolectric.shadows.ShadowSystemClock
import stubserver.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BitingGuideTest {
    private val server = StubServer()
    /**
     * Gets every log-event request posted from setUp onward; the tests search it by event name.
     */
    private val events = ArrayList<LogEventRequest>()

    @Before
    fun setUp() {
        server.start()
        server.signIn()
        Router.register(object : RouteHandler<Boolean> {
            override fun getUrl() = UrlAnalysis.URL_LOG_EVENT
            override fun post(request: RouteRequest<Boolean>) {
                events.add(request as LogEventRequest)
            }
        })
    }

    @After
    fun tearDown() = server.stop()

    /** The guide as the home tab's entry opens it, once its served rows are in. */
    private fun openGuide(): FragmentActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_home_biting_bugs).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The home entry must start exactly the guide activity, which is then built from that same
        // intent.
        assertEquals(BitingBugsGuideActivity::class.java.name, intent.component!!.className)
        val guide = Robolectric.buildActivity(BitingBugsGuideActivity::class.java, intent).setup().get()
        // Rows arrive from the server asynchronously. A list or adapter that does not exist yet
        // counts as zero rows, so the wait continues instead of failing.
        awaitMain { (guide.findViewById<RecyclerView?>(R.id.recycler_view)?.adapter?.itemCount ?: 0) > 0 }
        return guide
    }

    private fun FragmentActivity.page() =
        (supportFragmentManager.findFragmentById(R.id.biting_guide_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.last()

    private fun click(view: View) {
        // Each press is a full second after the one before on the clock, whatever the test did in
        // between.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The list laid out, as a frame would. */
    private fun laidOut(list: RecyclerView) = list.apply {
        // An exact 1080 by 4000 size gives the list a fixed frame in which to create child views.
        // Only children that were laid out are read.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    private fun texts(list: RecyclerView, id: Int) = laidOut(list).let {
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun theHomeEntryOpensTheGuideWhoseListSearchesAndOpensASpeciesDetail() {
        val guide = openGuide()
        val rows = guide.findViewById<RecyclerView>(R.id.recycler_view)
        // The home list shows exactly these two rows in this order, and the home click must have
        // been logged.
        assertEquals(listOf("Biting/Sting Bugs", "Bedbugs"), texts(rows, R.id.tv_title))
        assertTrue("home_bitingbugs_click" in events.map { it.event })

        click(rows.getChildAt(0).findViewById(R.id.tv_biting_bug_guide_species_more))
        val list = guide.page().requireView()
        // The keyword has extra spaces and capital letters yet still matches one species, so the
        // search trims the text and ignores case.
        list.findViewById<EditText>(R.id.et_keyword).setText("  TICK ")
        val found = list.findViewById<RecyclerView>(R.id.rv_biting_bugs_list)
        assertEquals(listOf("Deer Tick"), texts(found, R.id.tv_title))

        click(found.getChildAt(0))
        val detail = guide.page() as BitingBugDetailFragment
        val cms = detail.requireView().findViewById<RecyclerView>(R.id.cms_view)
        // The detail content loads asynchronously; the test expects exactly four items before it
        // lays the list out.
        awaitMain { (cms.adapter?.itemCount ?: 0) == 4 }
        laidOut(cms)
        assertEquals("Deer Tick", cms.findViewById<TextView>(R.id.tv_name).text.toString())
        // The species page that the server built shows in the web section.
        val web = cms.findViewById<ViewGroup>(R.id.fl_cms_web_container).getChildAt(0) as WebView
        // The loaded URL doubles as the failure message, so a mismatch shows what the web view
        // actually got.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("http://127.0.0.1:8787/files/static/"))
    }

    @Test
    fun anArticleLikeIsShownAndLoggedAndADislikeTakesItsPlace() {
        val guide = openGuide()
        val rows = laidOut(guide.findViewById(R.id.recycler_view))
        // The first view in the second row's article container opens that article's page.
        click(rows.getChildAt(1).findViewById<ViewGroup>(R.id.ll_biting_bug_guide_article_container).getChildAt(0))
        val article = guide.page().requireView()
        val like = article.findViewById<View>(R.id.iv_like)
        val dislike = article.findViewById<View>(R.id.iv_dislike)

        click(like)
        assertTrue(like.isSelected)
        val logged = events.last { it.event == "articledetail_like_click" }.params!!
        // The like event carries the article's id, its title as content and true as status,
        // compared as one list.
        assertEquals(listOf("107", "Finding bed bugs at home", true), listOf(logged.get("id"), logged.get("content"), logged.get("status")))

        // A dislike replaces the like: afterwards only the dislike is selected.
        click(dislike)
        assertFalse(like.isSelected)
        assertTrue(dislike.isSelected)
    }
}

