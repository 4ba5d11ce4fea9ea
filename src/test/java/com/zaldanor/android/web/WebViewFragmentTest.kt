/*
 * Robolectric tests that open the web page screen through the router, as the app does, then check
 * how the page reacts to its JavaScript bridge and its links. Each test posts a route request from
 * a plain host activity and builds the started container activity from the captured intent. It
 * then reaches the page's web view through its shadow. Tests call the bridge named "App" directly
 * with JSON messages, or call the web view client, and idle the main looper before asserting so
 * posted work has run.
 */
package com.zaldanor.android.web

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.OpenPrivacyPolicyRequest
import com.zaldanor.android.core.route.guide.OpenServerTermsRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.core.route.webview.WebViewOpenRequest
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.base.widget.FixedWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {

    /** Opens the page through its route as the program does and returns its web view. */
    private fun open(request: RouteRequest<*>): Pair<ContainerActivity, FixedWebView> {
        // The host activity's shadow supplies the intent that posting the request starts, which
        // the next line turns into the page.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        request.post()
        val page = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        return page to page.findViewById(R.id.webView)
    }

    @Test
    fun theCloseMessageOfAPageClosesIt() {
        val (page, webView) = open(WebViewOpenRequest("http://127.0.0.1:8787/help.html", "Help"))
        assertEquals("http://127.0.0.1:8787/help.html", shadowOf(webView).lastLoadedUrl)

        (shadowOf(webView).getJavascriptInterface("App") as WebViewFragment.JSInterface)
            .sendMessage("""{"action":"js_close"}""")
        // Idling the main looper runs any work the bridge posted to the main thread, so the finish
        // can be observed here.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(page.isFinishing)
    }

    @Test
    fun aWebPaywallSendsItsPurchaseToTheGuideBilling() {
        val skus = mutableListOf<String>()
        // Stands for the guide billing's purchase handler (billing never connects here).
        Router.register(object : RouteHandler<String> {
            override fun getUrl() = UrlGuide.URL_PURCHASE
            override fun execute(request: RouteRequest<String>): String? {
                skus += (request as GuidePurchaseRequest).sku
                return null
            }
        })
        val (page, webView) = open(WebViewOpenRequest("http://127.0.0.1:8787/vip.html", "", isBilling = true))

        (shadowOf(webView).getJavascriptInterface("App") as WebViewFragment.JSInterface)
            .sendMessage("""{"action":"js_purchase","parameter":"sub_week"}""")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("sub_week"), skus)
        // Unlike js_close, a purchase message leaves the page open.
        assertTrue(!page.isFinishing)
    }

    @Test
    fun theGuidesPrivacyAndTermsRequestsOpenTheirOwnPages() {
        val (page, webView) = open(OpenPrivacyPolicyRequest())
        assertEquals("http://127.0.0.1:8787/privacy_policy.html", shadowOf(webView).lastLoadedUrl)
        assertEquals("Privacy Policy", page.findViewById<Toolbar>(R.id.toolbar).title)

        // A second call builds a new host and page, so the terms URL is read from its own web
        // view.
        val (_, terms) = open(OpenServerTermsRequest())
        assertEquals("http://127.0.0.1:8787/terms_of_use.html", shadowOf(terms).lastLoadedUrl)
    }

    @Test
    fun aLinkToAnotherSiteOpensInTheBrowserAwayFromTheBridge() {
        val (page, webView) = open(OpenServerTermsRequest())
        val client = shadowOf(webView).webViewClient

        // A false result means the web view loads this same-host link itself. The other-host link
        // returns true and starts a VIEW intent carrying that URL instead.
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://127.0.0.1:8787/privacy_policy.html"))
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://elsewhere.example/offer"))
        val browser = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://elsewhere.example/offer", browser.dataString)
    }
}
