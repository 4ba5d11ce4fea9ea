/*
 * Route handler under the is-Japanese URL that answers a Boolean query by comparing the app's
 * current language code value with the Japanese language code value.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode

class IsJapaneseHandler : RouteHandler<Boolean> {
    override fun getUrl(): String {
        return UrlGuide.URL_IS_JAPANESE
    }

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        return AppViewModel.instance.languageCode.value == LanguageCode.Japanese.value
    }
}
