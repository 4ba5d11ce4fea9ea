/*
 * Field-less request to the abtest tag-map route; its map answer may be null.
 */
package com.zaldanor.android.core.route.abtest

import com.zaldanor.android.core.route.RouteRequest

class AbtestGetTagMapRequest :
    RouteRequest<Map<String, Any>?>(UrlAbtest.URL_ABTEST_TAG_MAP)
