package com.zaldanor.android.cmsui2.routers

import com.zaldanor.android.core.route.RouteRequest

/**
 * Description: 获取默认图片路由
 */
class GetDefaultImageDrawableRequest :
    RouteRequest<Int>(CmsRouterUrl.URL_GET_DEFAULT_DRAWABLE_IMAGE)
