/*
 * Field-less request to the guide get-language-code route, answered with a String.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class GetLanguageCodeRequest :
    RouteRequest<String>(UrlGuide.URL_GET_LANGUAGE_CODE)
