package com.zaldanor.android.survey.base

import com.zaldanor.android.core.route.abtest.AbtestGetVariableDataRequest
import com.zaldanor.android.core.route.abtest.AbtestGetVariableRequest

/**
 * The web survey's A/B tests, one for VIP and one for free users: a variable above 0 turns the
 * survey on, and that variable's data is the survey link.
 */
internal object SurveyAbTest {

    private fun test(isVip: Boolean) = if (isVip) "vip_web_survey" else "web_survey"

    /**
     * A missing variable counts as 0, which keeps the survey off.
     */
    private fun variable(isVip: Boolean): Int = AbtestGetVariableRequest(test(isVip)).toResult() ?: 0

    fun enableWebSurvey(isVip: Boolean): Boolean = variable(isVip) > 0

    fun obtainWebSurveyUrl(isVip: Boolean): String? {
        val variable = variable(isVip)
        // Each call asks for the variable again. An off survey returns null without asking for its
        // data.
        if (variable <= 0) return null
        return AbtestGetVariableDataRequest(test(isVip), variable.toString()).toResult()
    }
}
