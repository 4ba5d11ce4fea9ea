/*
 * Carries a key and a string value to the persist-data-write route; answered with a Boolean.
 */
package com.zaldanor.android.core.route.utils

import com.zaldanor.android.core.route.RouteRequest

class PersistDataWriteRequest(val key: String, val value: String) :
    RouteRequest<Boolean>(UrlUtils.URL_PERSIST_DATA_WRITE)
