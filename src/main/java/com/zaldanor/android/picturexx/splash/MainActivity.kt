/*
 * Switches between three tab pages by hiding every fragment, then showing or adding the chosen
 * one, tagged with its class name so it can be found again. Tab fragments are hidden rather than
 * removed, so each keeps its state. On recreation the fragment manager restores them, and
 * restoredMenu picks the visible one so the menu bar shows the same tab. A first launch shows the
 * home tab.
 */
package com.zaldanor.android.picturexx.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zaldanor.android.picturexx.splash.fragment.ExploreFragment
import com.zaldanor.android.picturexx.splash.fragment.HomeFragment
import com.zaldanor.android.picturexx.splash.fragment.MeFragment
import com.zaldanor.android.picturexx.splash.logevents.SplashLogEvents
import com.zaldanor.android.picturexx.splash.widget.CommonMenuBar
import com.zaldanor.android.ui.base.BaseActivity
import com.zaldanor.base.routers.OpenCoreActivityRequest

/**
 * The main screen: the tab bar's pages (home, explore, me) and its camera button.
 */
class MainActivity : BaseActivity(), CommonMenuBar.OnClickView {

    private lateinit var menuBar: CommonMenuBar

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getLogPageName(): String = SplashLogEvents.Home_Page

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent(SplashLogEvents.Home_Page)
        menuBar = findViewById(R.id.menu_bar)
        menuBar.setOnClickView(this)
        menuBar.showMenu(restoredMenu())
        if (savedInstanceState == null) showTab(CommonMenuBar.MENU_0)
    }

    private fun restoredMenu(): Int = when {
        // isHidden == false is false when the fragment is missing. Explore is checked before Me,
        // and home is the fallback.
        supportFragmentManager.findFragmentByTag(ExploreFragment::class.java.name)?.isHidden == false -> CommonMenuBar.MENU_1
        supportFragmentManager.findFragmentByTag(MeFragment::class.java.name)?.isHidden == false -> CommonMenuBar.MENU_3
        else -> CommonMenuBar.MENU_0
    }

    override fun onMenuClick(menu: Int) {
        when (menu) {
            // The camera posts a request and does not change tabs, because showTab returns for it.
            CommonMenuBar.MENU_CAMERA -> {
                logEvent(SplashLogEvents.Home_TabBar_Camera)
                OpenCoreActivityRequest(SplashLogEvents.Home_TabBar_Camera).post()
            }
            CommonMenuBar.MENU_0 -> logEvent(SplashLogEvents.Home_TabBar_Home)
            CommonMenuBar.MENU_1 -> logEvent(SplashLogEvents.Home_TabBar_Explore)
            CommonMenuBar.MENU_3 -> logEvent(SplashLogEvents.Home_TabBar_Me)
        }
        showTab(menu)
    }

    private fun showTab(menu: Int) {
        val page: Class<out Fragment> = when (menu) {
            CommonMenuBar.MENU_0 -> HomeFragment::class.java
            CommonMenuBar.MENU_1 -> ExploreFragment::class.java
            CommonMenuBar.MENU_3 -> MeFragment::class.java
            else -> return
        }
        val transaction = supportFragmentManager.beginTransaction()
        // Hides every fragment in the manager, not only the tab pages.
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        val shown = supportFragmentManager.findFragmentByTag(page.name)
        // Example: the first tap on Explore hides Home and adds ExploreFragment with its class
        // name as the tag; a later tap on Home hides Explore and shows the existing Home.
        if (shown == null) transaction.add(R.id.main_container, page, null, page.name) else transaction.show(shown)
        transaction.commit()
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }
    }
}
