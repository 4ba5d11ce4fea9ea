/*
 * Runs when a login page reports its Google sign-in. It sends the account's id token as a GOOGLE
 * LoginOrCreateMessage. On success it stores the returned user and access token, logs
 * VIP_LOGIN_SUCCESS and posts a JumpConvertPageRequest, which JumpConvertPageHandler turns into
 * the conversion page. On failure it shows a toast and logs VIP_LOGIN_FAIL. Both paths hide the
 * progress indicator, but only when the top activity is a BaseActivity.
 */
package com.zaldanor.handler

import com.zaldanor.LoginUiLogEvents
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.loginUi.JumpConvertPageRequest
import com.zaldanor.android.core.route.loginUi.LoginUiLogEventsRequest
import com.zaldanor.android.core.route.loginUi.SetCompletedTaskRequest
import com.zaldanor.android.core.route.loginUi.UrlLoginUi
import com.zaldanor.android.ui.base.BaseActivity
import com.zaldanor.base.server.ServerConnector
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.bean.GoogleLoginResult
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LoginType
import com.zaldanor.component.generatedAPI.kotlinAPI.user.LoginInfo
import com.zaldanor.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.loginui.R
import com.zaldanor.utils.ui.ToastUtils

/**
 * Signs in to the app's server with the Google account a login page got, then goes on to the conversion page.
 */
class SetCompletedTaskHandler : RouteHandler<Boolean> {
    override fun getUrl() = UrlLoginUi.URL_SET_COMPLETED_TASK

    override fun post(request: RouteRequest<Boolean>) {
        // Any other request type, or data that is not a GoogleLoginResult, returns without calling
        // the server.
        val account = (request as? SetCompletedTaskRequest)?.data as? GoogleLoginResult ?: return
        val loginInfo = LoginInfo().apply {
            loginType = LoginType.GOOGLE
            loginSecret = account.idToken
        }
        ServerConnector.sendMessage(LoginOrCreateMessage(loginInfo)).subscribe({
            (AppContext.peekContext() as? BaseActivity)?.hideProgress()
            // The user and token are stored before the jump is posted, so the conversion page
            // opens with them already in place.
            AppViewModel.getInstance().updateUserAndToken(it.user, it.accessToken, it.userAdditionalData)
            LoginUiLogEventsRequest(LoginUiLogEvents.VIP_LOGIN_SUCCESS).post()
            JumpConvertPageRequest().post()
        }, {
            (AppContext.peekContext() as? BaseActivity)?.hideProgress()
            ToastUtils.showLong(R.string.text_login_fail)
            LoginUiLogEventsRequest(LoginUiLogEvents.VIP_LOGIN_FAIL).post()
        })
    }
}
