/*
 * Handles the upload-init route by starting AwsFileUploader when an InitFileUploadRequest arrives.
 */
package com.zaldanor.android.base.aws.router

import com.zaldanor.android.base.aws.s3.AwsFileUploader
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.fileupload.InitFileUploadRequest
import com.zaldanor.android.core.route.fileupload.UrlFileUpload

class InitFileUploadHandler : RouteHandler<Boolean> {

    override fun post(request: RouteRequest<Boolean>) {
        // Other request types are ignored, and no reply is sent back through the router for this
        // Boolean route.
        if (request is InitFileUploadRequest) {
            AwsFileUploader.init()
        }
    }

    override fun getUrl(): String {
        return UrlFileUpload.URL_INIT
    }

}
