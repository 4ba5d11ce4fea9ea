/*
 * Carries itemType, imageUrl, extra, countryCode, photoFrom and fields to the add-to-mms route;
 * answered with a Long.
 */
package com.zaldanor.android.core.route.surveyEvent

import com.zaldanor.android.core.route.RouteRequest

class SurveyAddToMmsRequest(val itemType: String, val imageUrl: String, val extra: String?, val countryCode: String?, val photoFrom: String?, val fields: Map<String, String>?) :
    RouteRequest<Long>(UrlSurveyEvent.URL_ADD_TO_MMS)
