/*
 * Base login screen that prepares Google sign-in and handles the results of the activities it
 * launches. onCreate posts a creation request and builds googleSignInClient, which googleAuth
 * needs; while the client is still null, googleAuth only handles cookie control and logging and
 * skips the launch. googleAuth starts the sign-in activity with request code 18, and
 * onActivityResult turns a successful reply into a GoogleLoginResult posted through
 * SetCompletedTaskRequest. Replies with code 6143 are logged as success or failure and then always
 * post JumpConvertPageRequest, while any other code just hides progress.
 */
package com.zaldanor.loginui

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.agreement.EnableCookieControlRequest
import com.zaldanor.android.core.route.agreement.IsCookieControlEnabledRequest
import com.zaldanor.android.core.route.loginUi.JumpConvertPageRequest
import com.zaldanor.android.core.route.loginUi.LoginUiActivityCreateRequest
import com.zaldanor.android.core.route.loginUi.LoginUiLogEventsRequest
import com.zaldanor.android.core.route.loginUi.SetCompletedTaskRequest
import com.zaldanor.android.ui.base.BaseActivity
import com.zaldanor.bean.GoogleLoginResult
import com.zaldanor.utils.ui.ToastUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

abstract class LoginUiBaseActivity : BaseActivity() {
    /**
     * Set once in onCreate and null before that, in which case googleAuth does not launch sign-in.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoginUiActivityCreateRequest().post()
        initGoogleSignIn()
    }

    private fun initGoogleSignIn() {
        // Asks for an ID token for the value read from app config and for the email, so the
        // account read in onActivityResult can carry idToken and email.
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(AppContext.getConfig("GOOGLE_LOGIN_TOKEN"))
            .requestEmail()
            .build().also {
                googleSignInClient = GoogleSignIn.getClient(this, it)
            }
    }

    fun googleAuth() {
        // Enables cookie control only when the query returns no Boolean; an explicit false is left
        // unchanged.
        if (IsCookieControlEnabledRequest().toResult() as? Boolean == null) {
            EnableCookieControlRequest(true).post()
        }
        bundleOf("target" to "google").let {
            LoginUiLogEventsRequest("vip_login_click", it).post()
        }
        googleSignInClient?.let {
            LoginUiLogEventsRequest("google").post()
            // The request 18 branch hides progress only on failure, so after a successful sign-in
            // the indicator is left showing here.
            showProgress()
            startActivityForResult(it.signInIntent, 18)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            18 -> {
                // -1 is Activity.RESULT_OK; a reply with any other result code, or with no data,
                // goes to the toast-and-log branch.
                if (resultCode == -1 && data != null) {
                    GoogleSignIn.getSignedInAccountFromIntent(data).let {
                        if (it != null) {
                            // getResult throws ApiException when the sign-in task failed, so only
                            // a completed account reaches GoogleLoginResult.
                            val account = it.getResult(ApiException::class.java)
                            GoogleLoginResult(
                                account?.id,
                                account?.idToken,
                                account?.photoUrl.toString(),
                                account?.email,
                                account?.displayName
                            ).let {
                                SetCompletedTaskRequest().apply {
                                    this.data = it
                                }.post()
                            }
                        }
                    }
                } else {
                    ToastUtils.showLong(R.string.text_login_fail)
                    LoginUiLogEventsRequest("vip_login_fail").post()
                    hideProgress()
                }
            }
            6143 -> {
                // Only -1 logs success and only -2 logs failure; any other code logs nothing, but
                // the convert-page jump below still runs.
                if (resultCode == -1) {
                    LoginUiLogEventsRequest("vip_login_success").post()
                } else if (resultCode == -2) {
                    LoginUiLogEventsRequest("vip_login_fail").post()
                }
                JumpConvertPageRequest().post()
            }
            else -> {
                hideProgress()
            }
        }
    }
}
