/*
 * Handles the snap-tips open route. It turns a page name such as "197271" into an activity class
 * name and loads that class by name. If the class is missing, it falls back to a configured
 * default page. It then launches the activity with the source, type, target point and request id
 * as extras.
 */
package com.zaldanor.android.tips.route

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.snaptips.SnapTipsOpenRequest
import com.zaldanor.android.core.route.snaptips.UrlSnapTips

class OpenSnapTipsHandler : RouteHandler<String> {
    override fun getUrl(): String =
        UrlSnapTips.URL_SNAP_TIPS

    override fun post(request: RouteRequest<String>) {
        if (request is SnapTipsOpenRequest) {
            // A request without a page name or a source is dropped silently. Missing coordinates
            // default to 0.
            val memo = request.pageName ?: return
            val from = request.pageFrom ?: return
            val x = request.targetPositionX ?: 0
            val y = request.targetPositionY ?: 0

            // Names shorter than 5 characters are dropped without a response.
            if (memo.length < 5) {
                return
            }

            // The last digit of the page name selects the page letter ('1' -> 'A')
            val snapTipsMemo = memo.substring(0, memo.length - 1)
            // Adding 16 to the digit character shifts '1' (0x31) to 'A' (0x41) and '2' to 'B'. So
            // "197271" yields memo "19727" and page "A".
            val snapTipsPage = (memo.last() + 16).toString()
            openActivity(request.id, snapTipsMemo, snapTipsPage, from, request.pageType, request.requestCode, x, y)
        }
    }

    private fun openActivity(requestId: String, snapTipsMemo: String, snapTipsPage: String, from: String, pageType: Int, requestCode: Int, x: Int, y: Int) {
        val snapTipsDefaultMemo = AppContext.getConfig("SNAP_TIPS_DEFAULT_MEMO")
        val snapTipsDefaultMemoFirstPage = AppContext.getConfig("SNAP_TIPS_DEFAULT_MEMO_INDEX").first()
        // For memo "19727" and page "A", this builds
        // com.zaldanor.android.tips.memo19727.activity.SnapTips19727AActivity.
        val activityName = "com.zaldanor.android.tips.memo$snapTipsMemo.activity.SnapTips$snapTipsMemo${snapTipsPage}Activity"
        val activityClass = try {
            Class.forName(activityName)
        } catch (e: Exception) {
            // Fall back to the configured default snap tips page
            try {
                // On this fallback path only, the requester is told which page is actually shown:
                // the default memo followed by its first index character.
                Router.onResponse(requestId, snapTipsDefaultMemo + snapTipsDefaultMemoFirstPage)
                // The same +16 shift turns the default index digit into the page letter.
                val newActivityName = "com.zaldanor.android.tips.memo$snapTipsDefaultMemo.activity.SnapTips$snapTipsDefaultMemo${snapTipsDefaultMemoFirstPage + 16}Activity"
                Class.forName(newActivityName)
            } catch (e: Exception) {
                // If the default class cannot be loaded either, nothing is launched.
                return
            }
        }
        val intent = Intent(AppContext.peekContext(), activityClass)
        intent.putExtras(bundleOf(
            ARG_PAGE_FROM to from,
            ARG_PAGE_TYPE to pageType,
            ARG_TARGET_POSITION_X to x,
            ARG_TARGET_POSITION_Y to y
        ))
        intent.putExtra(
            REQUEST_ID,
            requestId
        )
        val context = AppContext.peekContext()
        // An activity context is launched with startActivityForResult so the result comes back
        // under requestCode. Any other context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (context is AppCompatActivity) {
            context.startActivityForResult(intent, requestCode)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * BaseSnapTipsActivity reads the two target-position keys when it creates its view.
     */
    companion object {
        const val ARG_PAGE_FROM = "arg_page_from"
        const val ARG_PAGE_TYPE = "arg_page_type"
        const val ARG_TARGET_POSITION_X = "arg_target_position_x"
        const val ARG_TARGET_POSITION_Y = "arg_target_position_y"
        const val REQUEST_ID = "REQUEST_ID"
    }
}
