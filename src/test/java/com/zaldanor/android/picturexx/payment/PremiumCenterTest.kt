package com.zaldanor.android.picturexx.payment

import android.os.Looper
import android.view.View
import com.zaldanor.android.picturexx.settings.MembershipManageActivity
import com.zaldanor.android.picturexx.signIn
import com.zaldanor.android.picturexx.splash.MainActivity
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.vip.VipInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import com.zaldanor.android.picturexx.splash.R as SplashR

@RunWith(RobolectricTestRunner::class)
class PremiumCenterTest {
    private val server = StubServer().start().also { it.signIn() }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theMeTabOpensThePremiumCentreWhoseManageMembershipOpensTheMembershipPages() {
        AppViewModel.getInstance().updateUserVipInfo(VipInfo().apply { sku = "sub_yearly_7dt"; isTrial = true })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(SplashR.id.tab3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(SplashR.id.tv_me_premium_center).performClick()
        val center = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        center.findViewById<View>(R.id.tv_privilege_manage_membership).performClick()

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MembershipManageActivity::class.java.name, next.component!!.className)
        assertEquals("premium_privileges", MembershipManageActivity.arg_from)
    }
}
