/*
 * Synchronously returns the data string for a test and variable from AbtestUtils. A null result,
 * or a request of another type, becomes an empty string, so callers never receive null.
 */
package com.zaldanor.abtest.utils

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.abtest.AbtestGetVariableDataRequest
import com.zaldanor.android.core.route.abtest.UrlAbtest

class AbtestGetVariableDataHandler : RouteHandler<String> {
    override fun getUrl(): String {
        return UrlAbtest.URL_ABTEST_VARIABLE_DATA
    }

    override fun execute(request: RouteRequest<String>): String {
        return if (request is AbtestGetVariableDataRequest) {
            AbtestUtils.getVariableData(request.test, request.variable) ?: ""
        } else ""
    }
}
