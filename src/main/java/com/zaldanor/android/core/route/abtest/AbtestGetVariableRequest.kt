/*
 * Asks the abtest variable route for a test's variable as a nullable Int.
 */
package com.zaldanor.android.core.route.abtest

import com.zaldanor.android.core.route.RouteRequest

class AbtestGetVariableRequest(val test: String?) :
    RouteRequest<Int?>(UrlAbtest.URL_ABTEST_VARIABLE)
