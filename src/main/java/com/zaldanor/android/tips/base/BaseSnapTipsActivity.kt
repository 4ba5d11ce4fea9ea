/*
 * Base for snap-tip screens. It locks the screen to portrait before creation, and it reads the
 * target point from the launching intent. It also measures how long the screen stays up: the timer
 * starts in onStart, and onDestroy posts a SnapTipsCloseRequest carrying the subclass memo and the
 * elapsed seconds. Any configuration override passed in keeps only its uiMode.
 */
package com.zaldanor.android.tips.base

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle

import com.zaldanor.android.core.route.snaptips.SnapTipsCloseRequest
import com.zaldanor.android.tips.route.OpenSnapTipsHandler
import com.zaldanor.android.ui.base.BaseActivity

abstract class BaseSnapTipsActivity : BaseActivity() {

    protected var targetPositionX = 0
    protected var targetPositionY = 0
    private var viewTime = 0L

    abstract fun getMemo() : String

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            // The override is replaced with the base context's configuration, and then only the
            // saved uiMode is put back, so night-mode settings are the only part that takes
            // effect.
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun beforeCreate(savedInstanceState: Bundle?) {
        super.beforeCreate(savedInstanceState)
        setActivityOrientation()
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // If the extras or the keys are missing, both coordinates fall back to 0.
        targetPositionX = intent?.extras?.getInt(OpenSnapTipsHandler.ARG_TARGET_POSITION_X, 0) ?: 0
        targetPositionY = intent?.extras?.getInt(OpenSnapTipsHandler.ARG_TARGET_POSITION_Y, 0) ?: 0
    }

    override fun onStart() {
        super.onStart()
        // The timer restarts on every onStart, so the logged time counts from the most recent
        // start.
        viewTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Elapsed milliseconds are truncated to whole seconds, e.g. 2750 ms gives 2.
        SnapTipsCloseRequest(getMemo(), ((System.currentTimeMillis() - viewTime) / 1000).toInt()).post()
    }

    private fun setActivityOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
