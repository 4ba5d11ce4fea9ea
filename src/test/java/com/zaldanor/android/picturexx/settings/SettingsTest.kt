/*
 * Drives the me tab's profile, settings, debug and language pages against a StubServer. The user
 * comes from startFromLauncher and gets a nickname in the store. openFromMe clicks a view on the
 * me tab and builds ContainerActivity from the intent that click records. openProfile also waits
 * until the name field is filled. The tests check the nickname stored after saving, the refusal of
 * an empty name, the user id shown by the last settings row's page, and the default Locale after a
 * language is picked.
 */
package com.zaldanor.android.picturexx.settings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zaldanor.android.picturexx.awaitMain
import com.zaldanor.android.picturexx.startFromLauncher
import com.zaldanor.android.picturexx.splash.MainActivity
import com.zaldanor.android.ui.base.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val server = StubServer().start()
    /**
     * The nickname is set before any activity starts, so the profile page shows it when opened.
     * The unchanged value in the store later shows that nothing was sent.
     */
    private val userId = server.startFromLauncher().also { id -> server.store.user(id).nickname = "Ann" }

    @After
    fun tearDown() = server.stop()

    /** The page that a view of the me tab opens. */
    private fun openFromMe(id: Int): Activity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(com.zaldanor.android.picturexx.splash.R.id.tab3).performClick()
        // Runs the main-thread work left by the tab click before a view of the me tab is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        main.findViewById<View>(id).performClick()
        return Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /**
     * Waiting for a non-empty name makes sure the edits below are made after the loaded name is in
     * place.
     */
    private fun openProfile(): Activity = openFromMe(com.zaldanor.android.picturexx.splash.R.id.ll_me_profile).also { page ->
        awaitMain { page.findViewById<EditText>(R.id.et_name).text.isNotEmpty() }
    }

    private fun Activity.save() {
        // performIdentifierAction runs the toolbar's save item as a tap would, through the
        // activity's menu handling.
        findViewById<Toolbar>(R.id.navi_bar).menu.performIdentifierAction(R.id.save, 0)
    }

    @Test
    fun aNewNameIsSavedAndShownOnTheNextVisit() {
        val profile = openProfile()
        profile.findViewById<EditText>(R.id.et_name).setText("Beetle Fan")
        profile.save()
        awaitMain { profile.isFinishing }

        assertEquals("Beetle Fan", server.store.user(userId).nickname)
        // Opening the profile again reads the name back through a new page, not from the finished
        // one.
        assertEquals("Beetle Fan", openProfile().findViewById<EditText>(R.id.et_name).text.toString())
    }

    @Test
    fun anEmptyNameIsRefusedAndNothingIsSent() {
        val profile = openProfile()
        // An empty name must be refused on the page itself: the page stays open and the stored
        // nickname is unchanged.
        profile.findViewById<EditText>(R.id.et_name).setText("")
        profile.save()

        assertEquals("The name can't be empty", ShadowToast.getTextOfLatestToast())
        assertFalse(profile.isFinishing)
        assertEquals("Ann", server.store.user(userId).nickname)
    }

    @Test
    fun theQaDebugPageShowsTheUsersId() {
        val settings = openFromMe(com.zaldanor.android.picturexx.splash.R.id.tv_me_settings)
        val rows = settings.findViewById<ViewGroup>(R.id.ll_settings)
        // The debug page is reached by position, from the last row of the settings list.
        rows.getChildAt(rows.childCount - 1).performClick()
        val page = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()

        assertEquals("User ID: $userId", page.findViewById<TextView>(R.id.tv_userid).text.toString())
    }

    /** Picks a row of the page's language sheet by its name. */
    private fun chooseLanguage(settings: Activity, name: String) {
        // Row 1 of the settings list opens the language sheet. ShadowDialog.getLatestDialog
        // returns the dialog shown most recently, which is that sheet.
        settings.findViewById<ViewGroup>(R.id.ll_settings).getChildAt(1).performClick()
        val languages = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.ll_root)
        (0 until languages.childCount).map { languages.getChildAt(it) }
            .first { it.findViewById<TextView>(com.zaldanor.base.R.id.tv_setting_item_title).text == name }.performClick()
    }

    @Test
    fun aLanguageChosenIsAppliedToThePage() {
        val settings = openFromMe(com.zaldanor.android.picturexx.splash.R.id.tv_me_settings)
        chooseLanguage(settings, "Deutsch")

        assertEquals("de", Locale.getDefault().language)
        // A new activity built from the same intent shows whether the chosen language now applies.
        // The German toolbar title proves that resources follow the new default locale.
        val again = Robolectric.buildActivity(ContainerActivity::class.java, settings.intent).setup().get()
        assertEquals("Einstellungen", again.findViewById<Toolbar>(R.id.settings_toolbar).title)
        // Each row gives its own locale: the two Chinese rows differ by their region.
        chooseLanguage(again, "繁體中文")
        assertEquals(Locale.TRADITIONAL_CHINESE, Locale.getDefault())
    }
}
