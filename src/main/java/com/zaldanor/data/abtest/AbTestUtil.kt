package com.zaldanor.data.abtest

import android.view.View
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.abtest.AbtestGetVariableRequest
import com.zaldanor.android.core.route.snaptips.SnapTipsOpenRequest
import com.zaldanor.android.core.utils.data.PersistData

/**
 * The A/B switches of the camera and its dialogs. The sample id is the one of com.zaldanor.base.utils.AbTestUtil.
 */
object AbTestUtil {
    private const val TAG_SNAP_TIPS = "snap_tip_page_android"
    private const val TAG_DETECT_INTERPRETER = "detect_interpreter_android"
    private const val TAG_LOW_QUALITY_CHECKING = "low_quality_checking_android"

    /**
     * Read from the base AbTestUtil on each access and never cached.
     */
    val sampleId: String?
        get() = com.zaldanor.base.utils.AbTestUtil.getSampleId()

    /** On-device detection runs only for users whose variable is 1. */
    fun enableDetectInterpreter(): Boolean = AbtestGetVariableRequest(TAG_DETECT_INTERPRETER).toResult() == 1

    /**
     * As with detection, only a variable of exactly 1 turns the check on.
     */
    fun enableLowQualityChecking(): Boolean = AbtestGetVariableRequest(TAG_LOW_QUALITY_CHECKING).toResult() == 1

    /**
     * Opens the user's snap tips page (the default one without a variable), its exit aimed at the centre of
     * [target], and marks the tips as shown.
     */
    fun toSnapTipsPage(from: String?, target: View) {
        // A variable of 0 or no result falls back to the config. The two config strings are joined
        // as text before toInt, so "1" and "2" give 12. Non-digit text throws
        // NumberFormatException.
        val page = AbtestGetVariableRequest(TAG_SNAP_TIPS).toResult()?.takeIf { it != 0 }
            ?: (AppContext.getConfig("SNAP_TIPS_DEFAULT_MEMO") + AppContext.getConfig("SNAP_TIPS_DEFAULT_MEMO_INDEX")).toInt()
        // Top-left of the view on screen; half the width and height are added below to get its
        // centre.
        val location = IntArray(2).also { target.getLocationOnScreen(it) }
        SnapTipsOpenRequest(
            page.toString(), from, page, -1,
            location[0] + target.width / 2, location[1] + target.height / 2
        ).post()
        // Set right after posting, whatever the page does.
        PersistData.set("key_has_shown_snap_tips", true)
    }
}
