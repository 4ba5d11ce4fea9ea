/*
 * Asks the abtest string-variable route for a test's value as a nullable String.
 */
package com.zaldanor.android.core.route.abtest

import com.zaldanor.android.core.route.RouteRequest

class AbtestGetStringVariableRequest(val test: String?) :
    RouteRequest<String?>(UrlAbtest.URL_ABTEST_STRING_VARIABLE)
