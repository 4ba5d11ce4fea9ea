package com.zaldanor.android.picturexx.splash.dialog

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.zaldanor.android.compose.click
import com.zaldanor.android.compose.composeRoot
import com.zaldanor.android.compose.settle
import com.zaldanor.android.compose.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RedeemDialogsTest {

    @Test
    fun claimingCloses() {
        var claims = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { RedeemNoticeDialog(onClaim = { claims++ }) }
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        val root = dialog.window!!.decorView.composeRoot()
        println(root.texts())
        root.click("Claim now")
        assertEquals(1, claims)
        assertFalse(dialog.isShowing)
    }
}
