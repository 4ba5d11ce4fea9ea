/*
 * Answers requests for an A/B test's string variable. execute reads the current AbtestUtils state
 * synchronously. post replies through Router.onResponse, keyed by the request id. It replies at
 * once when hadGetHttp is true, and otherwise only after getAbtestingDefinitions completes on an
 * IO coroutine.
 */
package com.zaldanor.abtest.utils

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.abtest.AbtestGetStringVariableRequest
import com.zaldanor.android.core.route.abtest.UrlAbtest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AbtestGetStringVariableHandler : RouteHandler<String> {
    override fun getUrl(): String {
        return UrlAbtest.URL_ABTEST_STRING_VARIABLE
    }

    /**
     * Returns null for other request types or a null test.
     */
    override fun execute(request: RouteRequest<String>): String? {
        return if (request is AbtestGetStringVariableRequest && request.test != null) {
            AbtestUtils.getStringVariableByTest(request.test)
        } else null
    }

    override fun post(request: RouteRequest<String>) {
        if (request is AbtestGetStringVariableRequest) {
            // In this branch a null test sends no response at all, so the caller waits forever.
            if (AbtestUtils.hadGetHttp) {
                if (request.test != null) {
                    Router.onResponse(
                        request.id,
                        AbtestUtils.getStringVariableByTest(request.test)
                    )
                }
            } else {
                GlobalScope.launch(Dispatchers.IO) {
                    AbtestUtils.getAbtestingDefinitions(object : Function1<Boolean, Unit> {
                        override fun invoke(p1: Boolean): Unit {
                            // The value is read inside the callback, so it reflects whatever
                            // AbtestUtils holds after the fetch. Both branches send the same
                            // value, so a failed fetch (p1 false) still answers.
                            val res = AbtestUtils.getStringVariableByTest(request.test)
                            if (p1) {
                                Router.onResponse(request.id, res)
                            } else {
                                Router.onResponse(request.id, res)
                            }
                        }
                    })
                }
            }
        }
    }
}
