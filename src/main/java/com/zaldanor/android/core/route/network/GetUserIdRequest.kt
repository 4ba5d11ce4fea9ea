/*
 * Field-less request to the network get-user-id route; its Long answer may be null.
 */
package com.zaldanor.android.core.route.network

import com.zaldanor.android.core.route.RouteRequest

class GetUserIdRequest :
    RouteRequest<Long?>(UrlNetwork.URL_GET_USER_ID)
