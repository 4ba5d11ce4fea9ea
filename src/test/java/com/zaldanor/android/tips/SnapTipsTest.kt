package com.zaldanor.android.tips

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.analysis.UrlAnalysis
import com.zaldanor.android.core.route.snaptips.SnapTipsOpenRequest
import com.zaldanor.android.tips.memo19727.R
import com.zaldanor.android.tips.memo19727.activity.SnapTips19727AActivity
import com.zaldanor.android.tips.route.OpenSnapTipsHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SnapTipsTest {

    private val events = mutableListOf<Pair<String, Bundle?>>()

    @Test
    fun snapTipsOpenAndTheirCloseIsLogged() {
        Router.register(object : RouteHandler<Boolean> {
            override fun getUrl() = UrlAnalysis.URL_LOG_EVENT
            override fun post(request: RouteRequest<Boolean>) {
                (request as LogEventRequest).let { events += it.event to it.params }
            }
        })
        SnapTipsOpenRequest("197271", "CaptureFragment", 197271, -1, 300, 900).post()

        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SnapTips19727AActivity::class.java.name, intent.component!!.className)
        assertEquals(900, intent.getIntExtra(OpenSnapTipsHandler.ARG_TARGET_POSITION_Y, 0))
        val controller = Robolectric.buildActivity(SnapTips19727AActivity::class.java, intent).setup()
        controller.get().findViewById<TextView>(R.id.tv_got_it).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()

        val (_, params) = events.single { it.first == "snap_tips_close" }
        assertEquals("197271", params!!.getString("name"))
        assertTrue(params.containsKey("time"))
    }
}
