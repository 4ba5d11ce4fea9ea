/*
 * Answers the route for the cookie control state by reading the flag that
 * EnableCookieControlHandler saves; the request itself is not looked at.
 */
package com.zaldanor.android.base.agreement.router

import com.zaldanor.android.base.agreement.util.AgreementPersistKey
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.agreement.UrlAgreement
import com.zaldanor.android.core.utils.data.PersistData

/** Whether cookie control is on; null while the user has not been asked. */
class IsCookieControlEnabledHandler : RouteHandler<Boolean?> {
    override fun getUrl(): String = UrlAgreement.URL_IS_COOKIE_CONTROL_ENABLED

    /**
     * Nothing stored yields null; a stored value that is not a Boolean makes this cast throw
     * ClassCastException.
     */
    override fun execute(request: RouteRequest<Boolean?>): Boolean? =
        PersistData.get(AgreementPersistKey.AGREEMENT_COOKIE_CONTROL_ENABLED) as Boolean?
}
