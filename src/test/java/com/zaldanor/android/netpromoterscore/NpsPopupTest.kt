package com.zaldanor.android.netpromoterscore

import androidx.appcompat.app.AppCompatActivity
import com.zaldanor.android.core.utils.data.PersistData
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NpsPopupTest {

    private fun resumeAScreen() = Robolectric.buildActivity(AppCompatActivity::class.java).setup()

    @Test
    fun thePopupOpensOnResumeOnceTheCheckPasses() {
        PersistData.set("key_start_recognize_count", 2)
        resumeAScreen()
        assertNull(ShadowDialog.getLatestDialog())

        PersistData.set("key_start_recognize_count", 3)
        resumeAScreen()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is NpsDialog && dialog.isShowing)

        dialog.dismiss()
        ShadowDialog.reset()
        resumeAScreen()
        assertNull(ShadowDialog.getLatestDialog())
    }
}
