package com.zaldanor.android.guide

import android.content.Intent
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import com.zaldanor.android.compose.click
import com.zaldanor.android.compose.composeRoot
import com.zaldanor.android.compose.nodes
import com.zaldanor.android.compose.settle
import com.zaldanor.android.compose.text
import com.zaldanor.android.compose.texts
import com.zaldanor.android.core.route.guide.ConvertPageOpenExtraRequest
import com.zaldanor.android.guide.memo10001.activity.Vip10001AActivity
import com.zaldanor.android.guide.memo13115.R
import com.zaldanor.android.guide.memo13115.activity.Vip13115CActivity
import com.zaldanor.android.picturexx.awaitMain
import com.zaldanor.android.picturexx.signIn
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Pages that the chooser opens by name: a memo13115 page (views) and a memo10001 page (Compose). */
@RunWith(RobolectricTestRunner::class)
class ChosenPagesTest {
    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
        server.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun open(name: String): Intent {
        ConvertPageOpenExtraRequest(name, "splash", name.toInt(), -1, "", null).post()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /** Google Play never connects here: the page says so in [toast] and the user stays unpaid. */
    private fun assertUnpaidWith(toast: String) {
        awaitMain { ShadowToast.getTextOfLatestToast() == toast }
        assertFalse(AppViewModel.isVip)
    }

    @Test
    fun aMemo13115PageHasNoPriceWithoutGooglePlayBuysAndRestoresNothingAndCloses() {
        val intent = open("131153")
        assertEquals(Vip13115CActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(Vip13115CActivity::class.java, intent).setup().get()
        assertEquals("", page.findViewById<TextView>(R.id.tv_price).text.toString())

        page.findViewById<TextView>(R.id.tv_start).performClick()
        assertUnpaidWith(page.getString(R.string.text_no_connection))
        page.findViewById<TextView>(R.id.tv_restore).performClick()
        assertUnpaidWith(page.getString(R.string.text_retore_empty))

        page.findViewById<TextView>(R.id.tv_close).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun aMemo10001ComposePageBuysNothingWithoutGooglePlayAndClosesThroughTheBillingUi() {
        val intent = open("100011")
        assertEquals(Vip10001AActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(Vip10001AActivity::class.java, intent).setup().get()
        settle()
        val root = page.window.decorView.composeRoot()
        assertTrue(root.texts().contains(page.getString(R.string.welcomebonus_text_then_s_year, "")))

        root.click(page.getString(R.string.welcomebonus_text_monthly))
        assertUnpaidWith(page.getString(R.string.text_no_connection))

        root.nodes().last { SemanticsActions.OnClick in it.config && it.text().isEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(page.isFinishing)
    }
}
