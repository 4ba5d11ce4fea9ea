package com.zaldanor.android.core.route

import androidx.fragment.app.FragmentActivity
import com.zaldanor.android.core.route.core.GetCountryCodeRequest
import com.zaldanor.android.core.route.guide.IsJapaneseRequest
import com.zaldanor.android.core.route.network.UrlNetwork
import com.zaldanor.android.picturexx.handler.ClickPremiumCenterContactUsHandler
import com.zaldanor.android.picturexx.handler.GetTrackingAPIsHandler
import com.zaldanor.base.routers.ClickPremiumCenterContactUsRequest
import com.zaldanor.base.routers.OpenVipSupportFragmentRequest
import com.zaldanor.base.routers.UrlRouter
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouterTest {

    private class Recorder(private val url: String, private val dependency: PublishSubject<Int>? = null) :
        RouteHandler<Boolean> {
        val posted = mutableListOf<RouteRequest<Boolean>>()
        override fun getUrl() = url
        override fun getDependency() = dependency
        override fun post(request: RouteRequest<Boolean>) {
            posted += request
        }
    }

    @Test
    fun aPostedRequestReachesItsHandlerAndTheAnswerComesBack() {
        Router.register(GetTrackingAPIsHandler())
        var answer: List<String>? = null
        object : RouteRequest<List<String>>(UrlNetwork.URL_GET_TRACKING_APIS) {}.subscribe({ answer = it }) { throw it }
        assertEquals(emptyList<String>(), answer)
    }

    @Test
    fun contactUsInThePremiumCentreOpensVipSupport() {
        val vipSupport = Recorder(UrlRouter.URL_OPEN_VIP_SUPPORT_FRAGMENT)
        Router.register(ClickPremiumCenterContactUsHandler(), vipSupport)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        ClickPremiumCenterContactUsRequest(activity.supportFragmentManager).post()

        assertTrue(vipSupport.posted.single() is OpenVipSupportFragmentRequest)
    }

    @Test
    fun anUnhandledRouteIsAnsweredAsUnhandled() {
        assertFalse(IsJapaneseRequest().toResult())
        assertNull(GetCountryCodeRequest().toResult())
        var error: Throwable? = null
        object : RouteRequest<String?>("test/unhandled") {}.subscribe({ fail() }) { error = it }
        assertTrue(error is Router.UnhandledRouteException)
    }

    @Test
    fun aHandlerGetsPostsOnlyOnceItsDependencyCompletes() {
        val dependency = PublishSubject.create<Int>()
        val handler = Recorder("test/dependent", dependency)
        Router.register(handler)

        object : RouteRequest<Boolean>("test/dependent") {}.post()
        assertTrue(handler.posted.isEmpty())
        dependency.onComplete()
        assertEquals(1, handler.posted.size)
    }
}
