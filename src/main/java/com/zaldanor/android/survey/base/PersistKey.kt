/*
 * Holds the string keys under which survey state is stored in PersistData.
 */
package com.zaldanor.android.survey.base

internal object PersistKey {
    const val RECOGNIZE_COUNT = "recognize_count"
    const val LAST_SHOWN_SURVEY_TS = "last_shown_survey_ts"
    const val WEB_SURVEY_CLOSE_CLICK_COUNT = "key_web_survey_close_click_count"
}
