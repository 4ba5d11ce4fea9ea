/*
 * Turns a route request into an activity launch. post checks the request, then splits its page
 * name into a memo prefix and a shifted index character. openActivity uses these to build an
 * activity class name and load it by reflection. If that class cannot be loaded, it falls back to
 * a configured default memo and index, reports the fallback through Router.onResponse and marks
 * the extras as a default launch.
 */
package com.zaldanor.android.guide.route

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.guide.ConvertPageOpenExtraRequest
import com.zaldanor.android.core.route.guide.IsVipInHistoryRequest
import com.zaldanor.android.core.route.guide.UrlGuide

class ConvertPageOpenWithExtraHandler : RouteHandler<String> {
    companion object {
        const val REQUEST_ID = "REQUEST_ID"
        const val ARG_PAGE_FROM = "arg_page_from"
        const val ARG_PAGE_TYPE = "arg_page_type"
        const val ARG_PAGE_EXTRA_PARAM = "arg_page_extra_param"
        const val ARG_PAGE_GROUP = "arg_page_group"
    }

    override fun getUrl(): String {
        return UrlGuide.URL_OPEN_CONVERT_PAGE_WITH_EXTRA
    }

    override fun post(request: RouteRequest<String>) {
        if (request is ConvertPageOpenExtraRequest) {
            val pageName: String = request.pageName ?: return
            val pageFrom: String = request.pageFrom ?: return
            val extraParam: String? = request.extraParam
            val group: String = request.gloup ?: ""
            // Page names shorter than five characters are dropped without a response. For a
            // five-character name, the memo is its first four characters.
            if (pageName.length < 5) return
            // Worked example of the shift: a last character '1' (0x31) plus 16 gives 'A' (0x41),
            // so pageIndex is "A".
            val memo = pageName.substring(0, pageName.length - 1)
            // The page index is encoded as the last character shifted by 16
            val pageIndex = (pageName.last() + 16).toString()

            openActivity(
                request.id, memo, pageIndex,
                pageFrom, request.pageType, request.requestCode, group, extraParam
            )
        }
    }

    private fun openActivity(
        requestId: String,
        memo: String,
        pageIndex: String,
        pageFrom: String,
        pageType: Int,
        requestCode: Int,
        group: String,
        extraParam: String?
    ) {
        val defaultMemo = AppContext.getConfig("BUI_DEFAULT_MEMO")
        var defaultIndex = AppContext.getConfig("BUI_DEFAULT_MEMO_INDEX")
        // first() needs BUI_DEFAULT_MEMO_INDEX to be non-empty. When the VIP check passes and its
        // index config is non-empty, it replaces both the single index character and the full
        // index string used later for the page type.
        var defaultPageIndex = defaultIndex.first()
        if (IsVipInHistoryRequest().toResult()) {
            val vipIndex = AppContext.getConfig("BUI_DEFAULT_MEMO_VIP_IN_HISTORY_INDEX")
            if (vipIndex.isNotEmpty()) {
                defaultPageIndex = vipIndex.first()
                defaultIndex = vipIndex
            }
        }
        // 先默认进行指定页面跳转，如果无该页面则进行默认页面跳转
        var isWithDefault = false
        // Only a failure to load the requested class leads to the default path.
        val activityClass = try {
            Class.forName("com.zaldanor.android.guide.memo${memo}.activity.Vip${memo}${pageIndex}Activity")
        } catch (e: Exception) {
            try {
                // The fallback is reported with the unshifted default index before the default
                // class is known to exist. The shift by 16 then matches the class naming used in
                // post. If this class also fails to load, nothing is started.
                Router.onResponse(requestId, "$defaultMemo${defaultPageIndex}")
                defaultPageIndex = (defaultPageIndex + 16)
                isWithDefault = true
                Class.forName("com.zaldanor.android.guide.memo${defaultMemo}.activity.Vip${defaultMemo}${defaultPageIndex}Activity")
            } catch (e: Exception) {
                return
            }
        }

        val intent = Intent(AppContext.peekContext(), activityClass)
        intent.putExtras(
            bundleOf(
                ARG_PAGE_FROM to pageFrom,
                ARG_PAGE_TYPE to if (isWithDefault) (defaultMemo + defaultIndex).toInt() else pageType,
                ARG_PAGE_EXTRA_PARAM to extraParam,
                ARG_PAGE_GROUP to if (isWithDefault) "default_page" else group
            )
        )
        intent.putExtra(REQUEST_ID, requestId)
        val context = AppContext.peekContext()
        // requestCode is used only when the context is an activity. Any other context needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (context is AppCompatActivity) {
            context.startActivityForResult(intent, requestCode)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
