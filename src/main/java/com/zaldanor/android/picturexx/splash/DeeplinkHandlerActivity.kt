/*
 * Shows the splash by adding SplashFragment to the container bound from the layout.
 */
package com.zaldanor.android.picturexx.splash

import android.os.Bundle
import com.zaldanor.android.picturexx.splash.databinding.ActivityDeeplinkHandlerBinding
import com.zaldanor.android.picturexx.splash.fragment.SplashFragment
import com.zaldanor.android.picturexx.splash.logevents.SplashLogEvents
import com.zaldanor.android.ui.base.BaseActivity

/**
 * The launcher: hosts the splash in its container.
 */
class DeeplinkHandlerActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_deeplink_handler

    override fun getLogPageName(): String = SplashLogEvents.Splash_Page

    override fun doCreateView(savedInstanceState: Bundle?) {
        val binding = ActivityDeeplinkHandlerBinding.bind(findViewById(R.id.cl_splash_container))
        // Only on a fresh start: after recreation the fragment manager restores the fragment that
        // was already added, and adding it again would stack a second splash.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.clSplashContainer.id, SplashFragment())
                .commit()
        }
    }
}
