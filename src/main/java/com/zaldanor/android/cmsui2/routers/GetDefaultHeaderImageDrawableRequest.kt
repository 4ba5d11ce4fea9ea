package com.zaldanor.android.cmsui2.routers

import com.zaldanor.android.core.route.RouteRequest

/**
 * Description: 获取默认头像图片路由
 */
class GetDefaultHeaderImageDrawableRequest :
    RouteRequest<Int>(CmsRouterUrl.URL_GET_DEFAULT_HEADER_DRAWABLE_IMAGE)
