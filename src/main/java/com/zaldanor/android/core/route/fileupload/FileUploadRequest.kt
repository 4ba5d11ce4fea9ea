/*
 * Carries a file path, scope, itemType, photoFrom and extra fields to the upload route; answered
 * with a Long-to-String map.
 */
package com.zaldanor.android.core.route.fileupload

import com.zaldanor.android.core.route.RouteRequest

class FileUploadRequest(val filePath: String?, val scope: String?, val itemType: String, val photoFrom: String?, val fields: Map<String, String>?) :
    RouteRequest<Map<Long, String>>(UrlFileUpload.URL_UPLOAD)
