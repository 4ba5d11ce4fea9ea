/*
 * Login screen with a Google sign-in row and a link that opens the other sign-in screen.
 * LoginUiBaseActivity supplies googleAuth and asks this class for its layout, its log page name
 * and its view setup.
 */
package com.zaldanor.loginPolicy.memo13192

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView

import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.loginUi.OpenSignActivityRequest
import com.zaldanor.loginui.LoginUiBaseActivity

class LoginPolicyMemo13192Activity : LoginUiBaseActivity() {
    //初始值为-1
    private var pageType = -1

    //来源
    private var pageFrom = ""

    //ab 分组
    private var group = ""

    override fun getLayoutId(): Int {
        return R.layout.bui_memo13192_login_a
    }

    override fun getLogPageName() = "lg_memo13192"

    /**
     * Logs pageType under "name", so the value is -1 until something sets it.
     */
    private fun getLogBundle(): Bundle =
        logEventBundleOf("from" to pageFrom, "name" to pageType, "group" to group)

    override fun doCreateView(savedInstanceState: Bundle?) {

        // Fills the string resource's placeholder with "Google", so that resource needs exactly
        // one format argument.
        findViewById<TextView>(R.id.tv_login).text =
            String.format(resources.getString(R.string.bui_memo13192_text_continue), "Google")
        // The whole row starts Google sign-in, not only its text.
        findViewById<RelativeLayout>(R.id.login_rl).setOnClickListener {
            googleAuth()
        }
        findViewById<TextView>(R.id.inner_login).setOnClickListener {
            OpenSignActivityRequest().post()
        }
    }

    // 禁用返回键
    override fun onBackPressed() {}

}
