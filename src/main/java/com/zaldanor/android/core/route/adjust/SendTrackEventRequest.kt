/*
 * Carries an event name to the adjust send-track-event route; answered with a Boolean.
 */
package com.zaldanor.android.core.route.adjust

import com.zaldanor.android.core.route.RouteRequest

class SendTrackEventRequest(val event: String) :
    RouteRequest<Boolean>(UrlAdjust.URL_SEND_TRACK_EVENT)
