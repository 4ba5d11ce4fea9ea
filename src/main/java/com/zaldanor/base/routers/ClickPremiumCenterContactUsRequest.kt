/*
 * Route request for URL_CLICK_PREMIUM_CENTER_CONTACT_US carrying a FragmentManager; its result
 * type is String.
 */
package com.zaldanor.base.routers

import androidx.fragment.app.FragmentManager
import com.zaldanor.android.core.route.RouteRequest

class ClickPremiumCenterContactUsRequest(val fragmentManager: FragmentManager) :
    RouteRequest<String>(UrlRouter.URL_CLICK_PREMIUM_CENTER_CONTACT_US)
