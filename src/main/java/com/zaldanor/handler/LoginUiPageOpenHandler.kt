/*
 * Opens a login policy page for a routed request. post splits the request's page name into a memo
 * and a one-character index, and openActivity builds an activity class name from the memo, finds
 * it by reflection and starts it. If the request cannot be read, the memo and index come from
 * AppContext config instead. If the class for the memo is missing, the default memo's activity is
 * opened and the default is reported through Router.onResponse.
 */
package com.zaldanor.handler

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.loginUi.LoginUiPageOpenRequest
import com.zaldanor.android.core.route.loginUi.UrlLoginUi
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils

import io.reactivex.Observable

class LoginUiPageOpenHandler : RouteHandler<String> {

    override fun getDependency(): Observable<*>? {
        return super.getDependency()
    }

    override fun execute(request: RouteRequest<String>): String? {
        return super.execute(request)
    }

    override fun getUrl(): String? {
        return UrlLoginUi.URL_LOGIN_UI_PAGE_OPEN
    }

    /**
     * Requests of any other type are ignored without logging.
     */
    override fun post(request: RouteRequest<String>) {
        if (request is LoginUiPageOpenRequest) {
            // A null pageName or pageFrom throws at !!, and an empty pageName throws at substring,
            // so all of these reach the catch. For "ab1" the memo is "ab" and the index is the
            // single Char '1' + 16.
            try {
                val page = request.pageName
                val from = request.pageFrom
                // The last character of the page name is shifted by 16 to form the page index
                openActivity(
                    request.id,
                    page!!.substring(0, page.length - 1),
                    (page.last() + 16).toString(),
                    from!!,
                    request.pageType,
                    request.requestCode
                )
            } catch (e: Exception) {
                // The fallback uses config defaults and an empty pageFrom. The error is logged
                // only after this open attempt returns.
                openActivity(
                    request.id,
                    AppContext.getConfig("LOGIN_UI_DEFAULT_MEMO"),
                    AppContext.getConfig("LOGIN_UI_DEFAULT_MEMO_INDEX"),
                    "",
                    AppContext.getConfig("BUI_DEFAULT_MEMO").toInt(),
                    request.requestCode
                )
                LogUtils.e("LoginUiPageOpenHandler err $e")
            }
        }

    }

    private fun openActivity(
        requestId: String?,
        memo: String, page: String, pageFrom: String, pageType: Int, requestCode: Int
    ) {
        val defaultMemo = AppContext.getConfig("LOGIN_UI_DEFAULT_MEMO")
        val defaultPageIndex = AppContext.getConfig("LOGIN_UI_DEFAULT_MEMO_INDEX").first()
        // The activity class name is built from the memo: each memo package holds its one page.
        val clz = try {
            Class.forName("com.zaldanor.loginPolicy.memo${memo}.LoginPolicyMemo${memo}Activity")
        } catch (e: Exception) {
            try {
                // The caller is told the default memo and index are in use before the default
                // class has even been looked up.
                Router.onResponse(requestId, defaultMemo + defaultPageIndex)
                Class.forName("com.zaldanor.loginPolicy.memo${defaultMemo}.LoginPolicyMemo${defaultMemo}Activity")
            } catch (e: Exception) {
                // When neither class exists, only a toast is shown and no activity starts.
                ToastUtils.showLong("can't find $defaultMemo$defaultPageIndex")
                return
            }
        }

        val intent = Intent(AppContext.peekContext(), clz).apply {
            putExtras(bundleOf(LoginUiPageOpenHandler.ARG_PAGE_FROM to pageFrom, LoginUiPageOpenHandler.ARG_PAGE_TYPE to pageType))
            putExtra(REQUEST_ID, requestId)
        }
        // An Activity context returns the result under requestCode. Any other context needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity at all.
        AppContext.peekContext().let {
            if (it is AppCompatActivity) {
                it.startActivityForResult(intent, requestCode)
            } else {
                it.startActivity(intent.apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
            }
        }
    }

    /**
     * These are the extra keys under which the opened activity finds pageFrom, pageType and the
     * request id.
     */
    companion object {
        const val ARG_PAGE_FROM = "arg_page_from"
        const val ARG_PAGE_TYPE = "arg_page_type"
        const val REQUEST_ID = "REQUEST_ID"
    }

}
