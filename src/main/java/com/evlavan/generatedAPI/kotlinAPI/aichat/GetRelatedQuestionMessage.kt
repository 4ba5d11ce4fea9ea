/*
 * Describes a POST request to v3/aichat/get_related_question that sends a language, country,
 * question and answer, and parses a required list of related question strings from the reply.
 * getParams turns the four constructor fields into the request body. updateWithJson fills
 * relatedQuestions and then stamps _response_at, throwing ParameterCheckFailException if the list
 * is absent. requestEquals looks only at the request fields, whereas equals and hashCode also
 * include relatedQuestions once it is set.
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

data class GetRelatedQuestionMessage
constructor(
    var languageCode: LanguageCode,
    var countryCode: String,
    var question: String,
    var answer: String
) : APIBase(), APIDefinition, Serializable {
    override fun api(): String = GetRelatedQuestionMessage.api

    override fun methods(): Array<String> =
        Array(1) {
            "post"
        }

    // Unset until updateWithJson succeeds.
    lateinit var relatedQuestions: List<String>

    override fun updateWithJson(obj: JSONObject) {
        run {
            // A missing key and an explicit JSON null are both rejected, leaving relatedQuestions
            // and _response_at as they were.
            if (!obj.has("related_questions") || obj.isNull("related_questions"))
                throw ParameterCheckFailException("related_questions is missing in api GetRelatedQuestion")
            else obj.getJSONArray("related_questions")
        }.let {
            val list = ArrayList<String>()
            // length() - 1 is -1 for an empty array, so no iteration runs and relatedQuestions
            // becomes an empty list rather than staying unset.
            for (i in 0..(it.length() - 1)) {
                it.getString(i)
                    .let e@{
                        list.add(it)
                    }
            }
            list
        }
            .let {
                relatedQuestions = it
            }

        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        // binaryResponse() returns false, so updateWithJson is the only parse path.
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> =
        hashMapOf<String, Any>()
            .apply f@{
                // Wire keys are snake_case; LanguageCode is sent through its value property.
                this@f["language_code"] = languageCode.value

                this@f["country_code"] = countryCode

                this@f["question"] = question

                this@f["answer"] = answer
            }

    override fun getFiles(): Map<String, File> = HashMap<String, File>()

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = true

    // Matches on the request fields alone, so a message that already holds relatedQuestions still
    // equals an identical unsent one.
    override fun requestEquals(other: Any?): Boolean {
        return if (other == null) {
                return false
            } else if (other !is GetRelatedQuestionMessage) {
                return false
            } else other
            .let {
                if (languageCode != it.languageCode) {
                    return false
                }
                if (countryCode != it.countryCode) {
                    return false
                }
                if (question != it.question) {
                    return false
                }
                if (answer != it.answer) {
                    return false
                }
                return true
            }
    }

    override fun binaryResponse(): Boolean = false

    override fun equals(other: Any?): Boolean =
        if (other != null && (other is GetRelatedQuestionMessage)) other
            .let {
                if (languageCode != it.languageCode) {
                    return false
                }
                if (countryCode != it.countryCode) {
                    return false
                }
                if (question != it.question) {
                    return false
                }
                if (answer != it.answer) {
                    return false
                }
                // Passes only if both sides are unset, or both are set with equal lists; one set
                // and one unset fails the first test.
                if (this::relatedQuestions.isInitialized != it::relatedQuestions.isInitialized || this::relatedQuestions.isInitialized && relatedQuestions != it.relatedQuestions) {
                    return false
                }
                true
            } else false

    override fun hashCode(): Int = run {
        var hash = javaClass.hashCode()

        hash = hash * 31 + (languageCode?.hashCode() ?: 0)

        hash = hash * 31 + (countryCode?.hashCode() ?: 0)

        hash = hash * 31 + (question?.hashCode() ?: 0)

        hash = hash * 31 + (answer?.hashCode() ?: 0)

        // An unset list adds 0, in step with equals.
        hash = hash * 31 + (if (this::relatedQuestions.isInitialized) relatedQuestions.hashCode() else 0)

        hash
    }

    // Omits relatedQuestions.
    override fun toString(): String =
        """GetRelatedQuestionMessage(languageCode=${languageCode.toString()}, countryCode=${countryCode.toString()}, question=${question.toString()}, answer=${answer.toString()})"""

    companion object {
        val api: String
            get() = """v3/aichat/get_related_question"""
    }
}
