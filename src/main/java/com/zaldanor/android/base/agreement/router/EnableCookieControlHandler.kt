/*
 * Handles the route that turns cookie control on or off by saving the request's flag under the
 * agreement key that IsCookieControlEnabledHandler reads.
 */
package com.zaldanor.android.base.agreement.router

import com.zaldanor.android.base.agreement.util.AgreementPersistKey
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.agreement.EnableCookieControlRequest
import com.zaldanor.android.core.route.agreement.UrlAgreement
import com.zaldanor.android.core.utils.data.PersistData

/** Stores the user's cookie control choice. */
class EnableCookieControlHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlAgreement.URL_ENABLE_COOKIE_CONTROL

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        // A request of any other type returns false and saves nothing.
        val enable = (request as? EnableCookieControlRequest)?.enable ?: return false
        PersistData.set(AgreementPersistKey.AGREEMENT_COOKIE_CONTROL_ENABLED, enable)
        return true
    }
}
