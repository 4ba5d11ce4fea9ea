/*
 * Routes requests for an A/B test's integer variable. execute reads AbtestUtils directly. post
 * replies via Router.onResponse with the request id, either at once or after a background
 * getAbtestingDefinitions call on the IO dispatcher.
 */
package com.zaldanor.abtest.utils

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.abtest.AbtestGetVariableRequest
import com.zaldanor.android.core.route.abtest.UrlAbtest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AbtestGetVariableHandler : RouteHandler<Int> {
    override fun getUrl(): String {
        return UrlAbtest.URL_ABTEST_VARIABLE
    }

    override fun execute(request: RouteRequest<Int>): Int? {
        return if (request is AbtestGetVariableRequest && request.test != null) {
            AbtestUtils.getVariableByTest(
                request.test
            )
        } else null
    }

    override fun post(request: RouteRequest<Int>) {
        if (request is AbtestGetVariableRequest) {
            // A null test skips the immediate reply even when hadGetHttp is true and falls through
            // to a fetch. Unlike the string handler, the caller still gets a response, computed
            // from the null test.
            if (AbtestUtils.hadGetHttp && request.test != null) {
                Router.onResponse(request.id, AbtestUtils.getVariableByTest(request.test))
                return
            }
            GlobalScope.launch(Dispatchers.IO) {
                AbtestUtils.getAbtestingDefinitions(object : Function1<Boolean, Unit> {
                    override fun invoke(p1: Boolean): Unit {
                        // The response is sent whether or not the fetch succeeded, using the value
                        // present after it.
                        val i = AbtestUtils.getVariableByTest(request.test)
                        if (p1) {
                            Router.onResponse(request.id, i)
                        } else {
                            Router.onResponse(request.id, i)
                        }
                    }
                })
            }
        }
    }
}
