/*
 * Describes a POST request to v3/aichat/get_questionnaire_result and holds its parsed reply.
 * getParams builds the request body from the language, country, session id and question-and-answer
 * history. updateWithJson fills commonNames and finishAnswer from the response and then stamps
 * _response_at. requestEquals compares only the four request fields, while equals and hashCode
 * also weigh the response fields, so one object can compare differently once a response has been
 * applied. Binary responses are refused.
 */
package com.evlavan.generatedAPI.kotlinAPI.aichat

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

data class GetQuestionnaireResultMessage
constructor(
    var languageCode: LanguageCode,
    var countryCode: String,
    var sessionId: Long,
    var qaHistory: List<QuestionAndAnswer>
) : APIBase(), APIDefinition, Serializable {
    override fun api(): String = GetQuestionnaireResultMessage.api

    override fun methods(): Array<String> =
        Array(1) {
            "post"
        }

    // Unset until updateWithJson succeeds; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var commonNames: List<String>
    // Optional in the response; updateWithJson sets it to null whenever finish_answer is absent or
    // JSON null, so a second parse never keeps an older value.
    var finishAnswer: String? = null

    override fun updateWithJson(obj: JSONObject) {
        // common_names is required: a missing key or a JSON null throws before anything is
        // assigned, so commonNames and _response_at keep what they held.
        run {
            if (!obj.has("common_names") || obj.isNull("common_names"))
                throw ParameterCheckFailException("common_names is missing in api GetQuestionnaireResult")
            else obj.getJSONArray("common_names")
        }.let {
            val list = ArrayList<String>()
            // For an empty array the range is 0..-1 and the loop runs zero times, giving an empty
            // list; for three names it reads indices 0, 1 and 2.
            for (i in 0..(it.length() - 1)) {
                it.getString(i)
                    .let e@{
                        list.add(it)
                    }
            }
            list
        }
            .let {
                commonNames = it
            }

        if (obj.has("finish_answer") && !obj.isNull("finish_answer")) {
            finishAnswer = obj.getString("finish_answer")
        } else {
            finishAnswer = null
        }
        // Reached only after the required field parsed.
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> =
        hashMapOf<String, Any>()
            .apply f@{
                // Keys are the snake_case wire names; the language is sent as LanguageCode.value.
                this@f["language_code"] = languageCode.value

                this@f["country_code"] = countryCode

                this@f["session_id"] = sessionId

                // The history list is turned into JSON-ready maps by the QuestionAndAnswer
                // companion helper.
                this@f["qa_history"] = QuestionAndAnswer.getQuestionAndAnswerJsonArrayMap(qaHistory)
            }

    override fun getFiles(): Map<String, File> = HashMap<String, File>()

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = true

    // Compares only the four request fields, so an answered message still matches an identical
    // unanswered one; equals below is stricter.
    override fun requestEquals(other: Any?): Boolean {
        return if (other == null) {
                return false
            } else if (other !is GetQuestionnaireResultMessage) {
                return false
            } else other
            .let {
                if (languageCode != it.languageCode) {
                    return false
                }
                if (countryCode != it.countryCode) {
                    return false
                }
                if (sessionId != it.sessionId) {
                    return false
                }
                if (qaHistory != it.qaHistory) {
                    return false
                }
                return true
            }
    }

    override fun binaryResponse(): Boolean = false

    override fun equals(other: Any?): Boolean =
        if (other != null && (other is GetQuestionnaireResultMessage)) other
            .let {
                if (languageCode != it.languageCode) {
                    return false
                }
                if (countryCode != it.countryCode) {
                    return false
                }
                if (sessionId != it.sessionId) {
                    return false
                }
                if (qaHistory != it.qaHistory) {
                    return false
                }
                // Both sides must agree on whether commonNames is set, and the lists are compared
                // only when both are set, so two unanswered messages pass this check.
                if (this::commonNames.isInitialized != it::commonNames.isInitialized || this::commonNames.isInitialized && commonNames != it.commonNames) {
                    return false
                }
                if (finishAnswer != it.finishAnswer) {
                    return false
                }
                true
            } else false

    // Mixes request and response fields with the usual 31 multiplier.
    override fun hashCode(): Int = run {
        var hash = javaClass.hashCode()

        hash = hash * 31 + (languageCode?.hashCode() ?: 0)

        hash = hash * 31 + (countryCode?.hashCode() ?: 0)

        hash = hash * 31 + (sessionId?.hashCode() ?: 0)

        hash = hash * 31 + (qaHistory?.hashCode() ?: 0)

        // An unset commonNames adds 0, matching how equals treats two unset lists as equal.
        hash = hash * 31 + (if (this::commonNames.isInitialized) commonNames.hashCode() else 0)

        hash = hash * 31 + (finishAnswer?.hashCode() ?: 0)

        hash
    }

    // Lists only the request fields; commonNames and finishAnswer never appear.
    override fun toString(): String =
        """GetQuestionnaireResultMessage(languageCode=${languageCode.toString()}, countryCode=${countryCode.toString()}, sessionId=${sessionId.toString()}, qaHistory=${qaHistory.toString()})"""

    companion object {
        val api: String
            get() = """v3/aichat/get_questionnaire_result"""
    }
}
