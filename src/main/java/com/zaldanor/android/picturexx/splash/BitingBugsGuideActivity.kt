package com.zaldanor.android.picturexx.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaldanor.android.ui.base.BaseActivity

/**
 * The biting bugs guide: hosts the guide, its species list, a species' detail and an article (nav_biting_guide).
 */
class BitingBugsGuideActivity : BaseActivity() {

    /**
     * The layout holds the guide's navigation host, so there is nothing to set up in code.
     */
    override fun getLayoutId(): Int = R.layout.activity_biting_bugs_guide

    override fun getLogPageName(): String = "bitepage"

    /**
     * Left empty because all content comes from the layout.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
    }

    companion object {
        /** index: the guide's section that the page scrolls to (read by BitingBugGuideFragment). */
        fun start(context: Context, index: Int = 0) {
            // The extra key must match the one BitingBugGuideFragment reads. Index 0 is the first
            // section.
            context.startActivity(
                Intent(context, BitingBugsGuideActivity::class.java).putExtra("key_biting_bugs_index", index)
            )
        }
    }
}
