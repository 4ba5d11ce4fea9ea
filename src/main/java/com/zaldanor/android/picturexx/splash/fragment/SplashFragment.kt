/*
 * Runs the startup chain, each step waiting for the one before. First it initialises the app as a
 * guest, then it fetches the user profile and stores the user, then it fetches the VIP card and
 * stores its VIP info. Finally openMain starts the main activity and finishes this one. A
 * first-time non-VIP user also gets a conversion page request from two config values.
 */
package com.zaldanor.android.picturexx.splash.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.guide.ConvertPageOpenExtraRequest
import com.zaldanor.android.picturexx.splash.MainActivity
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.logevents.SplashLogEvents
import com.zaldanor.android.picturexx.splash.vm.main.SplashViewModel
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LoginType
import com.zaldanor.component.generatedAPI.kotlinAPI.user.LoginInfo

/**
 * Initialises the app with the server, keeps the server's user, reads the VIP card, then opens the main screen; a first
 * start without VIP also opens the default conversion page over it.
 */
class SplashFragment : Fragment(R.layout.fragment_splash) {

    private val vm by lazy { ViewModelProvider(this)[SplashViewModel::class.java] }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogEventRequest(SplashLogEvents.Splash_Page).post()
        // The value from initialisation is not read; its arrival only starts the next step.
        vm.initializeApp(LoginInfo().apply { loginType = LoginType.GUEST }).observe(viewLifecycleOwner) {
            UserRepository.getInstance().getUserProfileMethod().observe(viewLifecycleOwner) { profile ->
                profile?.data?.let { AppViewModel.getInstance().updateUser(it.user) }
                vm.getVipCard().observe(viewLifecycleOwner) { card ->
                    card?.data?.let { AppViewModel.getInstance().updateUserVipInfo(it.vipInfo) }
                    // The main screen opens on the card's answer, whether or not it held data.
                    openMain()
                }
            }
        }
    }

    private fun openMain() {
        val activity = requireActivity()
        MainActivity.start(activity)
        // The check uses the VIP state as updated just above.
        if (!vm.isOldUser && !AppViewModel.isVip) {
            // The page is the two config strings joined in order.
            val page = AppContext.getConfig("BUI_DEFAULT_MEMO") + AppContext.getConfig("BUI_DEFAULT_MEMO_INDEX")
            // If the joined text is not an integer, 0 is passed as the number.
            ConvertPageOpenExtraRequest(page, SplashLogEvents.Splash_Page, page.toIntOrNull() ?: 0, -1, "", null).post()
        }
        // Finishing the splash activity keeps Back from returning to it.
        activity.finish()
    }
}
