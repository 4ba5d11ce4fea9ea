/*
 * Asks the persist-data-read route for the value under key; the String answer may be null.
 */
package com.zaldanor.android.core.route.utils

import com.zaldanor.android.core.route.RouteRequest

class PersistDataReadRequest(val key: String) :
    RouteRequest<String?>(UrlUtils.URL_PERSIST_DATA_READ)
