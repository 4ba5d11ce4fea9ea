/*
 * Starts DetailActivity from the top context with the item id and uid of an
 * OpenDetailActivityRequest, and returns false for any other request type.
 */
package com.zaldanor.android.picturexx.handler

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.picturexx.recognize.DetailActivity
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.UrlRouter

/** Opens the species detail page of OpenDetailActivityRequest (a species uid, or an item id). */
class OpenDetailActivityHandler : RouteHandler<Boolean> {

    override fun getUrl(): String = UrlRouter.URL_OPEN_DETAIL_ACTIVITY

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        // The request type is checked before any use, so a mismatched request opens nothing.
        val open = request as? OpenDetailActivityRequest ?: return false
        DetailActivity.start(AppContext.peekContext(), open.itemId, open.uid)
        return true
    }
}
