/*
 * Drives the grouping questionnaire screen under Robolectric and checks what it logs and how its
 * options get selected. open first registers a route handler that puts every log-event request
 * into events. It then calls the screen's own start helper from a plain host activity and builds
 * the real screen from the intent that start produced, so the survey index travels in the intent
 * as it does in the app. option finds a row in the options container by its Int tag. The test with
 * index 1 expects several choices to stay selected, and the test with index 0 expects only one.
 */
package com.zaldanor.android.picturexx.splash

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.analysis.UrlAnalysis
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserGroupingQuestionnaireActivityTest {

    /**
     * Filled only by the handler that open registers; the assertions search it by event name.
     */
    private val events = mutableListOf<LogEventRequest>()

    private fun open(index: Int): UserGroupingQuestionnaireActivity {
        Router.register(object : RouteHandler<Boolean> {
            override fun getUrl() = UrlAnalysis.URL_LOG_EVENT
            override fun post(request: RouteRequest<Boolean>) {
                events += request as LogEventRequest
            }
        })
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        UserGroupingQuestionnaireActivity.start(host, index)
        // start only hands the intent to the host, so the intent is taken back from the host's
        // shadow and used to build the screen under test.
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(UserGroupingQuestionnaireActivity::class.java, intent).setup().get()
    }

    private fun UserGroupingQuestionnaireActivity.option(tag: Int): View =
        findViewById<LinearLayout>(R.id.ll_options_container).children.first { it.tag == tag }

    @Test
    fun theSecondSurveyAnsweredWithTwoOptionsLogsThemAndCloses() {
        val activity = open(1)
        // The second survey offers five options, so option tags 0 to 4 can be looked up.
        assertEquals(5, activity.findViewById<LinearLayout>(R.id.ll_options_container).childCount)

        // Options 3 and 0 are clicked in that order. The logged value is sorted before it is
        // compared, so "30" and "03" both pass and only which options were chosen matters.
        activity.option(3).performClick()
        activity.option(0).performClick()
        activity.findViewById<View>(R.id.tv_done).performClick()

        // single fails if the done click was logged zero times or more than once; its index
        // parameter must echo the survey opened.
        val done = events.single { it.event == "usergrouping_done_click" }
        assertEquals(1, done.params!!.getInt("index"))
        assertEquals("03", done.params!!.getString("value")!!.toSortedSet().joinToString(""))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theFirstSurveyKeepsOneChoice() {
        val activity = open(0)

        activity.option(0).performClick()
        activity.option(2).performClick()

        // Choosing option 2 after option 0 must clear option 0, leaving exactly one option
        // selected.
        assertFalse(activity.option(0).isSelected)
        assertTrue(activity.option(2).isSelected)
    }
}
