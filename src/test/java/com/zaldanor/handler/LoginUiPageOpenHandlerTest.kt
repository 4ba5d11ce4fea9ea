package com.zaldanor.handler

import android.widget.TextView
import com.zaldanor.android.core.route.loginUi.LoginUiPageOpenRequest
import com.zaldanor.loginPolicy.memo13192.LoginPolicyMemo13192Activity
import com.zaldanor.loginPolicy.memo13192.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginUiPageOpenHandlerTest {

    @Test
    fun theLoginPageIsFoundFromItsMemo() {
        LoginUiPageOpenRequest("131921", "letter", 131921, 6143).post()

        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginPolicyMemo13192Activity::class.java.name, intent.component!!.className)
        assertEquals("letter", intent.getStringExtra(LoginUiPageOpenHandler.ARG_PAGE_FROM))
        val page = Robolectric.buildActivity(LoginPolicyMemo13192Activity::class.java, intent).setup().get()
        assertEquals("Continue with Google", page.findViewById<TextView>(R.id.tv_login).text.toString())
    }
}
