/*
 * Synchronously returns the test id for a test and variable via AbtestUtils.getVariableTestId. Any
 * other request type gets an empty string. Only execute is implemented, with no asynchronous post
 * path.
 */
package com.zaldanor.abtest.utils

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.abtest.AbtestGetVariableTestIdRequest
import com.zaldanor.android.core.route.abtest.UrlAbtest

class AbtestGetVariableTestIdHandler : RouteHandler<String> {
    override fun getUrl(): String {
        return UrlAbtest.URL_ABTEST_VARIABLE_TEST_ID
    }

    override fun execute(request: RouteRequest<String>): String {
        return if (request is AbtestGetVariableTestIdRequest) {
            AbtestUtils.getVariableTestId(request.test, request.variable)
        } else ""
    }
}
