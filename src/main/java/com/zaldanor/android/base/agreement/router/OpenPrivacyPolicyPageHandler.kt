/*
 * Handles the privacy policy route by posting a web view request that carries the configured URL
 * and the localized page title.
 */
package com.zaldanor.android.base.agreement.router

import com.zaldanor.android.base.agreement.R
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.agreement.UrlAgreement
import com.zaldanor.android.core.route.webview.WebViewOpenRequest
import com.zaldanor.utils.app.ResUtils

/** Opens the privacy policy (the setting PRIVACY_POLICY_URL) as a web page. */
class OpenPrivacyPolicyPageHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlAgreement.URL_OPEN_PRIVACY_POLICY_PAGE

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        WebViewOpenRequest(
            AppContext.getConfig("PRIVACY_POLICY_URL"),
            ResUtils.getString(R.string.setting_text_privacy_policy)
        ).post()
        // Returns true as soon as the request is posted; whether the page loads is not part of the
        // answer.
        return true
    }
}
