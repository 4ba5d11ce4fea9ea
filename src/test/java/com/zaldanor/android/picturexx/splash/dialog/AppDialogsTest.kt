package com.zaldanor.android.picturexx.splash.dialog

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.base.routers.OpenFeedbackFragmentRequest
import com.zaldanor.base.routers.UrlRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppDialogsTest {

    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun click(dialog: androidx.fragment.app.DialogFragment, id: Int) {
        dialog.requireView().findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun assertMarketOpened() {
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=${host.packageName}", intent.dataString)
    }

    @Test
    fun aForcedUpdateOpensTheStoreAndStaysUp() {
        val dialog = ForceUpdateDialog().setForced(true)
        dialog.show(host.supportFragmentManager, "update")
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isCancelable)

        click(dialog, R.id.tv_update)

        assertMarketOpened()
        assertTrue(dialog.dialog!!.isShowing)
    }

    @Test
    fun ratingFiveStarsOpensTheStoreAndAdviceOpensFeedback() {
        val feedback = mutableListOf<OpenFeedbackFragmentRequest>()
        Router.register(object : RouteHandler<Boolean> {
            override fun getUrl() = UrlRouter.URL_OPEN_FEEDBACK_FRAGMENT
            override fun post(request: RouteRequest<Boolean>) {
                feedback += request as OpenFeedbackFragmentRequest
            }
        })
        val rate = RequestRatingDialog()
        rate.show(host.supportFragmentManager, "rate")
        ShadowLooper.idleMainLooper()
        click(rate, R.id.tv_five_stars)
        assertMarketOpened()
        assertNotNull(PersistData.get("key_last_rate"))
        assertFalse(rate.isAdded)

        val advice = RequestRatingDialog()
        advice.show(host.supportFragmentManager, "advice")
        ShadowLooper.idleMainLooper()
        click(advice, R.id.tv_some_advice)
        assertEquals("Suggestion", feedback.single().backTitle)
        assertFalse(advice.isAdded)
    }
}
