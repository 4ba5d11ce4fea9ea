/*
 * Field-less request to the fileupload init route, answered with a Boolean.
 */
package com.zaldanor.android.core.route.fileupload

import com.zaldanor.android.core.route.RouteRequest

class InitFileUploadRequest :
    RouteRequest<Boolean>(UrlFileUpload.URL_INIT)
