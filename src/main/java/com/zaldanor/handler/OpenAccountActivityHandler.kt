/*
 * Opens AccountActivity from whatever context is on top, passing along the request's login flag.
 */
package com.zaldanor.handler

import android.app.Activity
import android.content.Intent
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.base.routers.OpenAccountActivityRequest
import com.zaldanor.base.routers.UrlRouter
import com.zaldanor.loginui.AccountActivity

/**
 * Opens the email sign-in page; an activity on top gets its result under the request's code.
 */
class OpenAccountActivityHandler : RouteHandler<Boolean> {
    override fun getUrl() = UrlRouter.URL_OPEN_ACCOUNT_ACTIVITY

    override fun post(request: RouteRequest<Boolean>) {
        if (request is OpenAccountActivityRequest) {
            val intent = Intent(AppContext.peekContext(), AccountActivity::class.java)
                .putExtra(AccountActivity.ARG_LOGIN, request.login)
            // If the top context is an activity, its onActivityResult receives the result under
            // request.requestCode. Any other context cannot receive a result, so the page is
            // started in a new task and no result comes back.
            val context = AppContext.peekContext()
            if (context is Activity) {
                context.startActivityForResult(intent, request.requestCode)
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}
