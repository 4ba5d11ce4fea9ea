package com.zaldanor.android.core.route.guide

import com.zaldanor.android.core.route.RouteRequest

/**
 * Answered false when no handler answers.
 */
class IsVipInHistoryRequest :
    RouteRequest<Boolean>(UrlGuide.URL_IS_VIP_IN_HISTORY, false)
