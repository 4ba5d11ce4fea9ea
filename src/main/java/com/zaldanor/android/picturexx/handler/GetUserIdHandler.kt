package com.zaldanor.android.picturexx.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.network.UrlNetwork
import com.zaldanor.base.viewmodel.AppViewModel

/** The signed-in user's server id, or null before the first sign-in. */
class GetUserIdHandler : RouteHandler<Long?> {

    override fun getUrl(): String = UrlNetwork.URL_GET_USER_ID

    /**
     * Reads the cached user value; nothing is fetched or waited for.
     */
    override fun execute(request: RouteRequest<Long?>): Long? = AppViewModel.getInstance().user.value?.userId
}
