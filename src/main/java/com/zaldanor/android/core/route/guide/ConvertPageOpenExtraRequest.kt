/*
 * Carries pageName, pageFrom, pageType, requestCode, gloup and extraParam to the
 * convert-page-with-extra route; answered with a String.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class ConvertPageOpenExtraRequest(val pageName: String?, val pageFrom: String?, val pageType: Int, val requestCode: Int, val gloup: String?, val extraParam: String?) :
    RouteRequest<String>(UrlGuide.URL_OPEN_CONVERT_PAGE_WITH_EXTRA)
