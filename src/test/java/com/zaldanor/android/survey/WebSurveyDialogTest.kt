/*
 * Checks when WebSurveyDialog.checkAndShow shows the survey: only while its A/B variable is on, at
 * most once a day, and never again after it has been closed twice. Two route handlers answer the
 * A/B variable and link requests, but only for the web_survey test. ask clears the dialog shadow,
 * runs checkAndShow with a listener that just dismisses, and returns the newest dialog, or null if
 * none was shown. nextDay moves the stored last-shown time back one day, so the once-a-day limit
 * allows another showing.
 */
package com.zaldanor.android.survey

import android.os.SystemClock
import android.text.format.DateUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.abtest.AbtestGetVariableDataRequest
import com.zaldanor.android.core.route.abtest.AbtestGetVariableRequest
import com.zaldanor.android.core.route.abtest.UrlAbtest
import com.zaldanor.android.core.utils.data.PersistData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WebSurveyDialogTest {

    /**
     * Returned by the variable handler; it is 0 until the test sets it to 1.
     */
    private var variable = 0

    /** Asks for the survey as a screen does; answers the dialog shown, or null. */
    private fun ask(activity: AppCompatActivity): WebSurveyDialog? {
        // Without the reset, getLatestDialog could return a dialog from an earlier call and hide
        // the fact that nothing new was shown.
        ShadowDialog.reset()
        WebSurveyDialog.checkAndShow(activity, false, false, object : WebSurveyDialog.WebSurveyListener {
            override fun onDismiss(dialog: WebSurveyDialog) = dialog.dismiss()
            override fun onTakeSurvey(dialog: WebSurveyDialog, surveyLink: String) = dialog.dismiss()
        }, "result")
        return ShadowDialog.getLatestDialog() as WebSurveyDialog?
    }

    /**
     * A time exactly one day earlier is never today, so the next ask counts as a new day.
     */
    private fun nextDay() = PersistData.set("last_shown_survey_ts", System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS)

    @Test
    fun showsUnderItsGateOnceADayUntilRejectedTwice() {
        // The framework's clock (DateUtils.isToday) reads the date the app writes.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // The A/B test web_survey: its variable turns the survey on, its data is the link.
        Router.register(object : RouteHandler<Int?> {
            override fun getUrl() = UrlAbtest.URL_ABTEST_VARIABLE
            override fun execute(request: RouteRequest<Int?>) =
                variable.takeIf { (request as AbtestGetVariableRequest).test == "web_survey" }
        }, object : RouteHandler<String?> {
            override fun getUrl() = UrlAbtest.URL_ABTEST_VARIABLE_DATA
            override fun execute(request: RouteRequest<String?>) =
                "http://127.0.0.1:8787/survey".takeIf { (request as AbtestGetVariableDataRequest).test == "web_survey" }
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        // While the variable is 0, nothing is shown.
        assertNull(ask(activity))
        variable = 1
        // Each round: the survey shows and is closed, a second ask on the same day shows nothing,
        // and then the date moves back a day. After two rounds the close count is 2, and the final
        // ask shows nothing even on a new day.
        repeat(2) {
            ask(activity)!!.findViewById<AppCompatImageView>(R.id.iv_websurvey_close).performClick()
            assertNull(ask(activity))
            nextDay()
        }
        assertEquals(2, PersistData.get("key_web_survey_close_click_count"))
        assertNull(ask(activity))
    }
}
