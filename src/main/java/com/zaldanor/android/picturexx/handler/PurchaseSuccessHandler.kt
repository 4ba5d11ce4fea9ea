/*
 * Handles the purchase-success route: execute posts AJ_discount for a first-month-discount SKU,
 * then may schedule a trial reminder through TrialReminderUtil, then always posts AJ_vip and
 * returns null.
 */
package com.zaldanor.android.picturexx.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.adjust.SendTrackEventRequest
import com.zaldanor.android.picturexx.SkuString
import com.zaldanor.android.picturexx.utils.TrialReminderUtil
import com.zaldanor.base.routers.PurchaseSuccessRequest
import com.zaldanor.base.routers.UrlRouter
import kotlin.math.max

class PurchaseSuccessHandler : RouteHandler<Any> {

    private val url = UrlRouter.URL_PURCHASE_SUCCESS

    override fun getUrl(): String {
        return url
    }

    override fun execute(request: RouteRequest<Any>): Any? {
        // A request that is not a PurchaseSuccessRequest gives a null sku and skips the reminder,
        // so only AJ_vip is sent.
        val sku = (request as? PurchaseSuccessRequest)?.sku
        if (!sku.isNullOrEmpty()) {
            // 打折，首月优惠价
            if (SkuString.isFirstMonthDiscount(sku)) {
                SendTrackEventRequest("AJ_discount").post()
            }
        }
        (request as? PurchaseSuccessRequest)?.let {
            remindUserToAttentionTrialIfNeeded(it)
        }
        SendTrackEventRequest("AJ_vip").post()
        return null
    }

    private fun remindUserToAttentionTrialIfNeeded(purchaseSuccessRequest: PurchaseSuccessRequest) {
        val restore = purchaseSuccessRequest.restore
        val isTrial = purchaseSuccessRequest.isTrial
        // Restored purchases, non-trial purchases and users with notifications off all return
        // early with no reminder.
        if (restore) {
            return
        }
        if (!isTrial) {
            return
        }

        if (!purchaseSuccessRequest.notifyOpened) {
            return
        }

        // The delay is trialDays minus two, floored at one: trialDays 7 gives 5, while 3 or fewer
        // give 1.
        val notifyDelay = max(purchaseSuccessRequest.trialDays - 2, 1)
        TrialReminderUtil.remindUserToAttentionTrialIfNeeded(notifyDelay)

    }
}
