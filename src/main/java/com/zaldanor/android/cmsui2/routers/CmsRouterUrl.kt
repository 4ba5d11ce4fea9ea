package com.zaldanor.android.cmsui2.routers

/**
 * Route urls of the CMS views' requests.
 */
object CmsRouterUrl {
    /**
     * Requests are matched by these exact strings, so a rename must change both sides.
     */
    const val URL_GET_DEFAULT_DRAWABLE_IMAGE = "cms/get_default_drawable_image"
    const val URL_GET_DEFAULT_HEADER_DRAWABLE_IMAGE = "cms/get_default_header_drawable_image"
}
