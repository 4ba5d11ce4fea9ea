/*
 * Field-less request to the abtest init route, answered with a Boolean.
 */
package com.zaldanor.android.core.route.abtest

import com.zaldanor.android.core.route.RouteRequest

class AbtestInitRequest :
    RouteRequest<Boolean>(UrlAbtest.URL_ABTEST_INIT)
