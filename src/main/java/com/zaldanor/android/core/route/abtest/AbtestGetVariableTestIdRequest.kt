/*
 * Carries a test name and a variable name to the variable-test-id route; answered with a nullable
 * String.
 */
package com.zaldanor.android.core.route.abtest

import com.zaldanor.android.core.route.RouteRequest

class AbtestGetVariableTestIdRequest(val test: String, val variable: String) :
    RouteRequest<String?>(UrlAbtest.URL_ABTEST_VARIABLE_TEST_ID)
