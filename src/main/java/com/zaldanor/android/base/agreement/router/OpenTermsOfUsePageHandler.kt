/*
 * Handles the terms of use route by posting a web view request with the configured URL and the
 * localized title.
 */
package com.zaldanor.android.base.agreement.router

import com.zaldanor.android.base.agreement.R
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.agreement.UrlAgreement
import com.zaldanor.android.core.route.webview.WebViewOpenRequest
import com.zaldanor.utils.app.ResUtils

/** Opens the terms of use (the setting TERMS_OF_USE_URL) as a web page. */
class OpenTermsOfUsePageHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlAgreement.URL_OPEN_TERMS_OF_USE_PAGE

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        WebViewOpenRequest(
            AppContext.getConfig("TERMS_OF_USE_URL"),
            ResUtils.getString(R.string.setting_text_terms_of_use)
        ).post()
        // True only means the request was posted; whether the page opens is not reported back.
        return true
    }
}
