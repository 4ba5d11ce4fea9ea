/*
 * Field-less request to the guide open-server-terms route, answered with a Boolean.
 */
package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

class OpenServerTermsRequest :
    RouteRequest<Boolean>(UrlGuide.URL_OPEN_SERVER_TERMS)
