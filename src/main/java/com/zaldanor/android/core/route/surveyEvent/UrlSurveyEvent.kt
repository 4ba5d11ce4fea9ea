package com.zaldanor.android.core.route.surveyEvent

/**
 * Route urls of the surveyEvent requests.
 */
object UrlSurveyEvent {
    /**
     * Router matches this url exactly.
     */
    const val URL_ADD_TO_MMS = "surveyEvent/add_to_mms"
}
