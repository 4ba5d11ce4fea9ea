/*
 * Shows one continue button whose label reads sign-in or sign-up depending on the ARG_LOGIN extra.
 * Tapping it sends the typed email and password as an EMAIL LoginOrCreateMessage. Success stores
 * the returned user and token, sets RESULT_OK and finishes. Failure only shows a toast and leaves
 * the page open for another try.
 */
package com.zaldanor.loginui

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.zaldanor.android.ui.base.BaseActivity
import com.zaldanor.base.server.ServerConnector
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LoginType
import com.zaldanor.component.generatedAPI.kotlinAPI.user.LoginInfo
import com.zaldanor.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.utils.ui.ToastUtils

/**
 * Email sign-in (or sign-up) on the app's server; ends with RESULT_OK once signed in.
 */
class AccountActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_account

    override fun getLogPageName() = "account"

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Without the extra, the page defaults to sign-in.
        val login = intent.getBooleanExtra(ARG_LOGIN, true)
        findViewById<TextView>(R.id.tv_continue).apply {
            setText(if (login) R.string.login_text_sign_in else R.string.login_text_sign_up)
            setOnClickListener { signIn() }
        }
    }

    private fun signIn() {
        val loginInfo = LoginInfo().apply {
            loginType = LoginType.EMAIL
            // The email is trimmed but the password is sent exactly as typed, so any surrounding
            // spaces stay part of it.
            email = findViewById<EditText>(R.id.et_email).text.toString().trim()
            loginSecret = findViewById<EditText>(R.id.et_password).text.toString()
        }
        showProgress()
        ServerConnector.sendMessage(LoginOrCreateMessage(loginInfo)).subscribe({
            hideProgress()
            AppViewModel.getInstance().updateUserAndToken(it.user, it.accessToken, it.userAdditionalData)
            setResult(RESULT_OK)
            finish()
        }, {
            hideProgress()
            ToastUtils.showLong(R.string.text_login_fail)
        })
    }

    companion object {
        /**
         * The intent extra key that doCreateView reads and OpenAccountActivityHandler sets.
         */
        const val ARG_LOGIN = "arg_login"
    }
}
