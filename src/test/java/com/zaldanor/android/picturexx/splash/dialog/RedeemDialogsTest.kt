/*
 * Checks that the redeem notice's claim button runs its callback and closes the dialog. The
 * callback asks the stub server to release the promo codes of three app types. The server is
 * started and signed in when the fields are set up, so each test instance has its own signed-in
 * user, and tearDown stops the server. The composable is set on a plain ComponentActivity, settle
 * lets it show its dialog, and the compose helpers click the button by its text. The release
 * answer arrives asynchronously, so awaitMain waits for released before the codes and their owner
 * are checked.
 */
package com.zaldanor.android.picturexx.splash.dialog

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.evlavan.generatedAPI.kotlinAPI.application.ReleasePromoCodeMessage
import com.evlavan.generatedAPI.kotlinAPI.enums.PromoCodeType
import com.zaldanor.android.compose.click
import com.zaldanor.android.compose.composeRoot
import com.zaldanor.android.compose.settle
import com.zaldanor.android.picturexx.awaitMain
import com.zaldanor.android.picturexx.signIn
import com.zaldanor.base.server.ServerConnector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class RedeemDialogsTest {
    private val server = StubServer().start()
    private val userId = server.signIn()

    @After
    fun tearDown() = server.stop()

    /** Claiming in the notice releases the codes of the three apps it shows, as the (missing) home screen would. */
    @Test
    fun claimingReleasesAPromoCodeOfEachApp() {
        // Set from the subscribe callback; it stays null until the server answers.
        var released: ReleasePromoCodeMessage? = null
        val types = listOf(PromoCodeType.BIRD_YEAR_ANDROID, PromoCodeType.MUSHROOM_YEAR_ANDROID, PromoCodeType.ROCK_YEAR_ANDROID)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            RedeemNoticeDialog(onClaim = {
                ServerConnector.sendMessage(ReleasePromoCodeMessage(types.map { it.value })).subscribe { released = it }
            })
        }
        settle()
        val notice = ShadowDialog.getLatestDialog()
        notice.window!!.decorView.composeRoot().click("Claim now")
        // The dialog must close on the click itself, before the server has answered.
        assertFalse(notice.isShowing)
        awaitMain { released != null }

        // The codes come back in the same order as the requested types.
        assertEquals(types, released!!.codes.map { it.type })
        assertEquals(listOf("BIRD-H2M9-77A1", "MUSHROOM-Y4K7-20Q1", "ROCK-P8T3-50C1"), released!!.codes.map { it.code })
        // Every code the server released is recorded against the user signed in for this test.
        assertEquals(setOf(userId), server.store.releasedCodes.values.toSet())
    }
}
