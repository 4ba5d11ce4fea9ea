/*
 * Field-less request to the core get-country-code route, answered with a String.
 */
package com.zaldanor.android.core.route.core

import com.zaldanor.android.core.route.RouteRequest

class GetCountryCodeRequest :
    RouteRequest<String>(UrlCore.URL_GET_COUNTRY_CODE)
