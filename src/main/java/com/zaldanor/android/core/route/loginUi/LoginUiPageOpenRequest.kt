/*
 * Carries pageName, pageFrom, pageType and requestCode to the loginUi page-open route; answered
 * with a String.
 */
package com.zaldanor.android.core.route.loginUi

import com.zaldanor.android.core.route.RouteRequest

class LoginUiPageOpenRequest(val pageName: String?, val pageFrom: String?, val pageType: Int, val requestCode: Int) :
    RouteRequest<String>(UrlLoginUi.URL_LOGIN_UI_PAGE_OPEN)
