/*
 * Route request bound to UrlRouter.URL_OPEN_SWIPER_IMAGE_ACTIVITY that carries urls, an index and
 * two text fields, with a Boolean result type.
 */
package com.zaldanor.base.routers

import com.zaldanor.android.core.route.RouteRequest

class OpenSwiperImageActivityRequest(
    val desc: String,
    val partName: String,
    val index: Int,
    val urls: List<String>
) :
    RouteRequest<Boolean>(
        UrlRouter.URL_OPEN_SWIPER_IMAGE_ACTIVITY
    )
