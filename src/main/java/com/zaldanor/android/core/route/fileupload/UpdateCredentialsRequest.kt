/*
 * Field-less request to the update-credentials route, answered with a Boolean.
 */
package com.zaldanor.android.core.route.fileupload

import com.zaldanor.android.core.route.RouteRequest

class UpdateCredentialsRequest :
    RouteRequest<Boolean>(UrlFileUpload.URL_UPDATE_CREDENTIALS)
