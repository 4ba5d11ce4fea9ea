/*
 * Shows the app's update and rating dialogs on a plain FragmentActivity and checks which screens
 * their buttons open. click presses a view inside a dialog fragment and then idles the main
 * looper, so work the click posts, such as dismissing the dialog or starting an activity, is done
 * before anything is asserted. assertMarketOpened takes the next intent the host started and
 * expects a VIEW intent for this package's store details URI. The rating test shows two separate
 * dialog instances because each button it presses removes its own dialog.
 */
package com.zaldanor.android.picturexx.splash.dialog

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.widget.Toolbar
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.settings.fragment.support.SupportFragment
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.ui.base.ContainerActivity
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

    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh host with an empty
     * fragment manager.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun click(dialog: androidx.fragment.app.DialogFragment, id: Int) {
        dialog.requireView().findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun assertMarketOpened() {
        // nextStartedActivity removes the intent it returns, so successive calls check launches in
        // the order they happened.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=${host.packageName}", intent.dataString)
    }

    @Test
    fun aForcedUpdateOpensTheStoreAndStaysUp() {
        // setForced(true) must make the dialog non-cancelable, and after the update press the
        // dialog must still be showing.
        val dialog = ForceUpdateDialog().setForced(true)
        dialog.show(host.supportFragmentManager, "update")
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isCancelable)

        click(dialog, R.id.tv_update)

        assertMarketOpened()
        assertTrue(dialog.dialog!!.isShowing)
    }

    @Test
    fun ratingFiveStarsOpensTheStoreAndAdviceOpensTheSupportPage() {
        val rate = RequestRatingDialog()
        rate.show(host.supportFragmentManager, "rate")
        ShadowLooper.idleMainLooper()
        // Five stars opens the store, stores a value under key_last_rate (only its presence is
        // checked) and removes the dialog.
        click(rate, R.id.tv_five_stars)
        assertMarketOpened()
        assertNotNull(PersistData.get("key_last_rate"))
        assertFalse(rate.isAdded)

        val advice = RequestRatingDialog()
        advice.show(host.supportFragmentManager, "advice")
        ShadowLooper.idleMainLooper()
        click(advice, R.id.tv_some_advice)
        assertFalse(advice.isAdded)
        // The advice button starts a ContainerActivity. Building that activity from the intent
        // shows which fragment and toolbar title the intent asks for.
        val page = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(page.supportFragmentManager.findFragmentById(android.R.id.content) is SupportFragment)
        assertEquals("Suggestion", page.findViewById<Toolbar>(R.id.toolbar).title)
    }
}
