package com.zaldanor.android.core.route.guide

import android.content.Context
import com.zaldanor.android.core.route.RouteRequest

/**
 * Answered false when no handler answers.
 */
class IsJapaneseRequest(val context: Context? = null) :
    RouteRequest<Boolean>(UrlGuide.URL_IS_JAPANESE, false)
