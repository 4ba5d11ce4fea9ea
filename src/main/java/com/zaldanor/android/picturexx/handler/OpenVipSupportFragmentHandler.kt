/*
 * Opens the support fragment as a VIP ticket and returns the open call's result.
 */
package com.zaldanor.android.picturexx.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.R
import com.zaldanor.android.picturexx.settings.fragment.support.SupportFragment
import com.zaldanor.base.routers.UrlRouter
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.SupportType
import com.zaldanor.utils.app.ResUtils

/** Opens the support page for a VIP support ticket ("Contact us" of the premium centre). */
class OpenVipSupportFragmentHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlRouter.URL_OPEN_VIP_SUPPORT_FRAGMENT

    /**
     * The request's content is ignored; the title always comes from the
     * premium_center_text_vip_support string.
     */
    override fun execute(request: RouteRequest<Boolean>): Boolean =
        SupportFragment.open(ResUtils.getString(R.string.premium_center_text_vip_support), SupportType.VIP_SUPPORT)
}
