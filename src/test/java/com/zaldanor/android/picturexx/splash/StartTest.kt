/*
 * Checks the app's start from DeeplinkHandlerActivity against a StubServer. Router handlers for
 * the conversion page URL and the core activity URL are registered so that every request posted to
 * them is recorded in posted. launch builds the launcher, waits for the intent it starts, and
 * checks that the intent targets MainActivity and that the launcher is finishing. The tests cover
 * a start without VIP, keeping the server's user across starts, the CMS articles, a VIP start, the
 * camera tab, and the tab kept through recreate.
 */
package com.zaldanor.android.picturexx.splash

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.guide.ConvertPageOpenExtraRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.base.routers.UrlRouter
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
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = StubServer()
    /**
     * Requests in the order they were posted. The list is new for each test because JUnit builds a
     * new instance every time.
     */
    private val posted = ArrayList<RouteRequest<*>>()

    @Before
    fun setUp() {
        server.start()
        // Registering in setUp puts both recorders in place before any activity of a test is
        // built.
        Router.register(recorder<String>(UrlGuide.URL_OPEN_CONVERT_PAGE_WITH_EXTRA), recorder<Boolean>(UrlRouter.URL_OPEN_CORE_ACTIVITY))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Handles one URL by appending each request it gets to posted, and does nothing else.
     */
    private fun <T> recorder(url: String) = object : RouteHandler<T> {
        override fun getUrl() = url
        override fun post(request: RouteRequest<T>) {
            posted.add(request)
        }
    }

    /**
     * Polls for up to 10 seconds. Each round runs pending main-thread work and returns the first
     * non-null value; otherwise it sleeps 10 ms. A timeout fails with error.
     */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }

    /** Launches the launcher and returns the main screen's intent that the splash starts. */
    private fun launch(): Intent {
        val launcher = Robolectric.buildActivity(DeeplinkHandlerActivity::class.java).setup()
        // nextStartedActivity removes the intent it returns, so a second launch waits for its own
        // start.
        val next = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(launcher.get().isFinishing)
        return next
    }

    @Test
    fun aFirstStartWithoutVipReachesTheMainScreenWithTheConversionPageOverIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java, launch()).setup().get()

        // single() asserts that exactly one route request was posted, and the cast checks that it
        // is the conversion page request. Its page name and source are compared as one pair.
        val page = posted.single() as ConvertPageOpenExtraRequest
        assertEquals("257751" to "splash", page.pageName to page.pageFrom)
        val topics = main.findViewById<ViewGroup>(R.id.popular_topic_card_layout)
        waitFor { topics.childCount.takeIf { it > 0 } }
        val titles = (0 until topics.childCount).map {
            topics.getChildAt(it).findViewById<TextView>(R.id.tv_home_popular_topic_card_title).text.toString()
        }
        assertEquals(listOf("Why do fireflies glow?", "Ladybirds eat aphids"), titles)
    }

    @Test
    fun theStartKeepsTheServersUserSoASecondStartIsAnOldUsers() {
        launch()
        // The user the app holds after starting must be the one the server issued a token for.
        // single() also asserts that the server holds exactly one token.
        assertEquals(server.store.tokens.values.single(), AppViewModel.getInstance().user.value!!.userId)

        // The second launch must not post the conversion page again, so posted still holds only
        // the first start's request.
        launch()
        assertEquals(1, posted.size)
    }

    @Test
    fun theHomeShowsTheServersCmsArticlesAndOpensOne() {
        val main = Robolectric.buildActivity(MainActivity::class.java, launch()).setup().get()
        val articles = main.findViewById<ViewGroup>(R.id.ll_home_cms_articles)
        waitFor { articles.childCount.takeIf { it > 0 } }
        val titles = (0 until articles.childCount).map { (articles.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Insects waking up in spring", "Helpers in your garden", "First aid for insect bites"), titles)

        // Index 1 is the second article. The click's intent carries the page arguments in the
        // ARG_ARGUMENTS bundle, which is read back below.
        articles.getChildAt(1).performClick()
        val page = shadowOf(main).nextStartedActivity.getBundleExtra(ContainerActivity.ARG_ARGUMENTS)!!
        assertEquals("https://articles.example/en/garden-helpers", page.getString("arg_article_url"))
    }

    @Test
    fun aVipStartGoesStraightToTheMainScreen() {
        // A user is made in the store and its token is saved under key_access_token before launch,
        // so the launch below finds a saved token. setVip then gives that user a VIP product on
        // the server.
        val user = server.store.login(JsonObject().apply { addProperty("login_type", 1) })
        PersistData.set("key_access_token", server.store.newToken(user))
        server.setVip(user.id, "insect_vip_yearly")

        launch()

        // A VIP start posts nothing, so no conversion page request is recorded.
        assertTrue(AppViewModel.isVip)
        assertTrue(posted.isEmpty())
    }

    @Test
    fun theCameraTabOpensTheCameraScreen() {
        // No launch is needed here; MainActivity is built directly without the splash's intent.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        main.findViewById<android.view.View>(R.id.camera).performClick()

        // The camera click must go through the core activity route, with tabbar_camera as its
        // source.
        assertEquals("tabbar_camera", (posted.single() as OpenCoreActivityRequest).from)
    }

    @Test
    fun aRecreatedMainScreenKeepsTheTabItShows() {
        val main = Robolectric.buildActivity(MainActivity::class.java, launch()).setup()
        main.get().findViewById<android.view.View>(R.id.tab3).performClick()

        // recreate runs the destroy and re-create cycle with saved state, so main.get() afterwards
        // returns the new activity instance.
        main.recreate()

        assertTrue(main.get().findViewById<android.view.View>(R.id.tab3).isSelected)
        assertFalse(main.get().findViewById<android.view.View>(R.id.tab0).isSelected)
    }
}
