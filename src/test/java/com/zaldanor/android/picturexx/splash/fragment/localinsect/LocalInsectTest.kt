/*
 * Checks the garden's insect list, its city choice and the local field guide against the stub
 * server, under a US English locale unless a test sets another. Each test starts the server and
 * signs in first. openGarden builds GardenInsectActivity from the intent that the home screen's
 * garden entry started. tabs() waits for the tab titles, and allNames waits for the list's rows
 * and lays the list out by hand on each try. A city chosen on the home screen changes what the
 * next garden screen loads.
 */
package com.zaldanor.android.picturexx.splash.fragment.localinsect

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zaldanor.android.picturexx.awaitMain
import com.zaldanor.android.picturexx.signIn
import com.zaldanor.android.picturexx.splash.GardenInsectActivity
import com.zaldanor.android.picturexx.splash.LocalFieldGuideActivity
import com.zaldanor.android.picturexx.splash.MainActivity
import com.zaldanor.android.picturexx.splash.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class LocalInsectTest {
    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
        server.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun tabs(activity: FragmentActivity): List<String> {
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        // Tabs arrive after the server answers, so the titles are read only once there is at least
        // one.
        awaitMain { tabs.tabCount > 0 }
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /** The names of the first tab's (All) insects, once served. */
    private fun allNames(activity: FragmentActivity): List<String> {
        // Waits for the tabs before looking at the list.
        tabs(activity)
        var names = emptyList<String>()
        awaitMain {
            val list = activity.findViewById<RecyclerView?>(R.id.rv)
            // A RecyclerView has no child rows until it is measured and laid out. The layout is
            // repeated on each try because the list may have filled since the last one.
            list?.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list?.layout(0, 0, 1080, 4000)
            // Only rows that fit the 1080×4000 layout are read, and rows without a name_tv are
            // skipped.
            names = (0 until (list?.childCount ?: 0)).mapNotNull { list!!.getChildAt(it).findViewById<TextView?>(R.id.name_tv)?.text?.toString() }
            names.isNotEmpty()
        }
        return names
    }

    private fun openGarden(): FragmentActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_home_garden_insects).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The click only records the intent, so the garden screen is built from it here.
        return Robolectric.buildActivity(GardenInsectActivity::class.java, intent).setup().get()
    }

    @Test
    fun theGardenListsTheInsectsNearTheChosenCityAndFollowsACityChange() {
        val here = openGarden()
        // With no city chosen, the header names the locale's country.
        assertEquals("Seasonal Species in United States", here.findViewById<TextView>(R.id.seasonal_species_tv).text.toString())
        assertEquals(listOf("All", "beneficial", "biting", "pollinator"), tabs(here))
        assertTrue("Bed bug" in allNames(here))

        // The home's location view opens the city sheet, which finds a city by part of its name.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val location = main.findViewById<TextView>(R.id.tv_home_location)
        // The home's location shows the country while no city is chosen.
        assertEquals("United States", location.text.toString())
        // Back closes the sheet, and it leaves the screen with it.
        location.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (main.supportFragmentManager.findFragmentByTag("observation_location") as DialogFragment).requireDialog().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // After Back, no fragment with the sheet's tag remains.
        assertNull(main.supportFragmentManager.findFragmentByTag("observation_location"))
        location.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = main.supportFragmentManager.findFragmentByTag("observation_location")!!.requireView()
        val cities = sheet.findViewById<RecyclerView>(R.id.rv)
        awaitMain {
            // The keyword is set again on each try. A keyword with a leading space still finds
            // cities.
            sheet.findViewById<EditText>(R.id.et_keyword).setText(" Sydney")
            (cities.adapter?.itemCount ?: 0) > 0
        }
        cities.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        cities.layout(0, 0, 1080, 2000)
        // The list is laid out first so its rows exist. The search returns both "Sydney" and
        // "Sydney Mines", in that order.
        assertEquals(listOf("Sydney", "Sydney Mines"), (0 until cities.childCount).map {
            cities.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString()
        })
        cities.getChildAt(0).performClick()
        // Picking the first row sets the home's location at once.
        assertEquals("Sydney", location.text.toString())
        val there = openGarden()
        assertEquals("Seasonal Species in Sydney", there.findViewById<TextView>(R.id.seasonal_species_tv).text.toString())
        val names = allNames(there)
        assertTrue("Monarch" in names)
        // A garden opened after the change lists Sydney's insects, and the bed bug from the US
        // list is gone.
        assertFalse("Bed bug" in names)
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun aGardenInGermanyWithNoChosenCityListsTheInsectsNearBerlin() {
        // Under a German locale with no city chosen, only the bed bug is listed.
        assertEquals(listOf("Bed bug"), allNames(openGarden()))
    }

    @Test
    fun theFieldGuideGroupsItsInsectsByTheTagsOfItsOwnType() {
        // The garden's load fills the repository's cache that the field guide groups from.
        val garden = openGarden()
        allNames(garden)
        // open() starts the guide with these two uids and the given title.
        LocalFieldGuideActivity.open(garden, listOf("sp_bedbug", "sp_ladybird"), "Near you")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // A process that comes back keeps the guide's intent and nothing else.
        LocalFieldGuideActivity.uidList = emptyList()
        LocalFieldGuideActivity.toolbarTitle = ""
        // The guide is built from the recorded intent after its static fields are cleared, so it
        // must read the uids and title back from that intent.
        val guide = Robolectric.buildActivity(LocalFieldGuideActivity::class.java, intent).setup().get()

        // beneficial (the ladybird's tag) is a garden tag only, so it is no tab here.
        assertEquals(listOf("All", "biting"), tabs(guide))
        // sp_bedbug and sp_ladybird are shown as "Bed bug" and "Ladybug", in the order the uids
        // were given.
        assertEquals(listOf("Bed bug", "Ladybug"), allNames(guide))
        assertEquals("Near you", guide.findViewById<Toolbar>(R.id.navi_bar).title)
    }
}
