/*
 * Carries an event name and a required parameter Bundle to the vipEvent route.
 */
package com.zaldanor.android.core.route.vipEvent

import android.os.Bundle
import com.zaldanor.android.core.route.RouteRequest

class VipEventRequest(val event: String, val params: Bundle) :
    RouteRequest<Boolean>(UrlVipEvent.URL_VIP_EVENT)
