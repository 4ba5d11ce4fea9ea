/*
 * Uploads a FileUploadRequest's file with AwsFileUploader, posts the returned URL as a
 * SurveyAddToMmsRequest, and answers through Router.onResponse under the request id. Each failure
 * path answers with an empty map instead of leaving the request unanswered.
 */
package com.zaldanor.android.base.aws.router

import com.zaldanor.android.base.aws.s3.AwsFileUploader
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.core.GetCountryCodeRequest
import com.zaldanor.android.core.route.fileupload.FileUploadRequest
import com.zaldanor.android.core.route.fileupload.UrlFileUpload
import com.zaldanor.android.core.route.surveyEvent.SurveyAddToMmsRequest

class FileUploadHandler : RouteHandler<Map<Long, String>> {

    override fun post(request: RouteRequest<Map<Long, String>>) {
        // Requests of any other type are ignored and get no response.
        if (request is FileUploadRequest) {
            val scope = request.scope
            val filepath = request.filePath
            // Without a file path or scope there is nothing to upload, so the caller gets an empty
            // map at once.
            if (filepath == null || scope == null) {
                Router.onResponse(request.id, mapOf<Long, String>())
                return
            }
            AwsFileUploader.uploadImageFile(filepath, scope, object : AwsFileUploader.ResultListener {
                override fun onSuccess(url: String?) {
                    // The item type is lowercased, and a null URL becomes an empty string before
                    // the survey request is built.
                    SurveyAddToMmsRequest(
                        request.itemType.lowercase(),
                        url ?: "",
                        null,
                        GetCountryCodeRequest().toResult(),
                        request.photoFrom,
                        request.fields
                    ).apply {
                        subscribe({
                            // On success the caller gets a one-entry map from the survey request's
                            // result to the uploaded URL.
                            Router.onResponse(request.id, mapOf(it to url))
                        }, {
                            Router.onResponse(request.id, mapOf<Long, String>())
                        })
                    }
                }

                override fun onError(msg: String?) {
                    Router.onResponse(request.id, mapOf<Long, String>())
                }
            })
        }
    }

    override fun getUrl(): String {
        return UrlFileUpload.URL_UPLOAD
    }

}
