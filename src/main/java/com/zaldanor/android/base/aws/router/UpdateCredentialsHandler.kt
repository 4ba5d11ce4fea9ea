/*
 * Handles the credentials-update route by having the shared S3Util instance refresh its AWS
 * credentials when an UpdateCredentialsRequest arrives.
 */
package com.zaldanor.android.base.aws.router

import com.zaldanor.android.base.aws.s3.S3Util
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.fileupload.UpdateCredentialsRequest
import com.zaldanor.android.core.route.fileupload.UrlFileUpload

class UpdateCredentialsHandler: RouteHandler<Boolean> {

    override fun post(request: RouteRequest<Boolean>) {
        // Other request types are ignored, and no reply is sent back through the router for this
        // Boolean route.
        if (request is UpdateCredentialsRequest) {
            S3Util.instance.updateAwsCredentials()
        }
    }

    override fun getUrl(): String {
        return UrlFileUpload.URL_UPDATE_CREDENTIALS
    }

}
