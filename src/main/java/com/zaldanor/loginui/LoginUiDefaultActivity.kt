/*
 * Default login screen built on LoginUiBaseActivity that wires the privacy text, sends the Google
 * button to the inherited googleAuth, and sends the login text to the sign activity. Back presses
 * post JumpConvertPageRequest instead.
 */
package com.zaldanor.loginui

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.loginUi.JumpConvertPageRequest
import com.zaldanor.android.core.route.loginUi.LoginUiSetPolicyClickRequest
import com.zaldanor.android.core.route.loginUi.OpenSignActivityRequest

class LoginUiDefaultActivity : LoginUiBaseActivity() {
    private var pageType = -1
    private var pageFrom = ""
    private var group = ""
    override fun getLayoutId() = R.layout.activity_login_ui_default

    override fun getLogPageName() = "login_ui_default"

    override fun doCreateView(savedInstanceState: Bundle?) {

        LoginUiSetPolicyClickRequest(this, findViewById<TextView>(R.id.privacy)).post()

        findViewById<LinearLayout>(R.id.btn_login_with_google).setOnClickListener {
            googleAuth()
        }

        findViewById<TextView>(R.id.tv_login).setOnClickListener {
            OpenSignActivityRequest().post()
        }
    }


    /**
     * Does not call super, so the default back handling is replaced by the convert-page jump.
     */
    override fun onBackPressed() {
        JumpConvertPageRequest().post()
    }

    /**
     * With the default field values the bundle holds from "", name -1 and group "".
     */
    private fun getLogBundle(): Bundle {
        return logEventBundleOf("from" to pageFrom, "name" to pageType, "group" to group)
    }
}
