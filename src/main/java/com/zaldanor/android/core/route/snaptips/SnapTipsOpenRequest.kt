/*
 * Carries pageName, pageFrom, pageType, requestCode and an optional target x and y to the snaptips
 * open route.
 */
package com.zaldanor.android.core.route.snaptips

import com.zaldanor.android.core.route.RouteRequest

class SnapTipsOpenRequest(val pageName: String?, val pageFrom: String?, val pageType: Int, val requestCode: Int, val targetPositionX: Int? = null, val targetPositionY: Int? = null) :
    RouteRequest<String>(UrlSnapTips.URL_SNAP_TIPS)
