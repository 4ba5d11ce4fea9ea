package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.IsVipInHistoryRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.base.viewmodel.AppViewModel

/**
 * Whether the user was ever VIP (from the additional data of the server).
 */
class IsVipInHistoryHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlGuide.URL_IS_VIP_IN_HISTORY

    /**
     * Null additional data and a null flag both answer false, the same as never having been VIP.
     */
    override fun execute(request: RouteRequest<Boolean>): Boolean =
        AppViewModel.instance.additionalData?.isVipInHistory == true
}
