/*
 * Describes a POST request to the get_bite_answer endpoint, which needs HTTPS and authentication,
 * and holds the parsed reply. sessionId, qaHistory and question are sent through getParams.
 * updateWithJson fills answer, commonNames and relatedQuestions and then stamps _response_at. The
 * request sends no files, and the reply has no binary form. requestEquals compares only the
 * request fields, while equals and hashCode also cover the reply fields, so the two can differ for
 * the same object.
 */
package com.evlavan.generatedAPI.kotlinAPI.aichat

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

data class GetBiteAnswerMessage(
    var sessionId: String,
    var qaHistory: List<QuestionAndAnswer>?,
    var question: String?): APIBase(), APIDefinition, Serializable {

    override fun api():String {
        return GetBiteAnswerMessage.api
    }
    override fun methods():Array<String> {
        return arrayOf("post")
    }

    /**
     * If "answer" is missing, this throws before any other field is touched, so the earlier reply
     * fields stay as they were. A present array replaces the old list with a new one, and an empty
     * array gives an empty list rather than null, because 0..-1 is an empty range.
     */
    override fun updateWithJson(obj: JSONObject) {
        if (obj.has("answer") && !obj.isNull("answer")) {
            this.answer = obj.getString("answer")
        }
        else {
            throw ParameterCheckFailException("answer is missing in api GetBiteAnswer")
        }
        if (obj.has("common_names") && !obj.isNull("common_names")) {
            val array = obj.getJSONArray("common_names")
            this.commonNames = ArrayList()
            for (i in 0..array.length() - 1) {
                this.commonNames!!.add(array.getString(i))
            }
        }
        else {
            this.commonNames = null
        }
        if (obj.has("related_questions") && !obj.isNull("related_questions")) {
            val array = obj.getJSONArray("related_questions")
            this.relatedQuestions = ArrayList()
            for (i in 0..array.length() - 1) {
                this.relatedQuestions!!.add(array.getString(i))
            }
        }
        else {
            this.relatedQuestions = null
        }
        // The timestamp is set only after every field has parsed without throwing.
        _response_at = Date()
    }

    /**
     * binaryResponse() returns false, so any call here throws.
     */
    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    /**
     * "session_id" is always sent, but "qa_history" and "question" are left out, not sent as null,
     * when they are null. The history is converted into a list of maps first.
     */
    override fun getParams(): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["session_id"] = this.sessionId
        if (this.qaHistory != null) {
            map["qa_history"] = QuestionAndAnswer.getQuestionAndAnswerJsonArrayMap(this.qaHistory!!)
        }
        if (this.question != null) {
            map["question"] = this.question
        }

        return map
    }

    override fun getFiles(): Map<String, File> {
        val map = HashMap<String, File>()
        return map
    }

    /**
     * Stays unset until updateWithJson succeeds; reading this field throws before then.
     */
    lateinit var answer: String

    var commonNames: MutableList<String>? = null

    var relatedQuestions: MutableList<String>? = null

    override fun forceHttps() = true

    override fun needAuth() = true

    override fun mustAuth() = true

    override fun binaryResponse() = false

    /**
     * The reply fields are ignored here, so a message compares the same before and after its reply
     * arrives.
     */
    override fun requestEquals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is GetBiteAnswerMessage || this.sessionId != other.sessionId ) {
            return false
        }
        if (this.qaHistory != other.qaHistory) {
            return false
        }
        if (this.question != other.question) {
            return false
        }
        return true
    }

    override fun equals(other:Any?): Boolean {
        if (other != null && other is GetBiteAnswerMessage) {
            if (this.sessionId != other.sessionId) {
                return false
            }
            if (this.qaHistory != other.qaHistory) {
                return false
            }
            if (this.question != other.question) {
                return false
            }
            // Two unset answers count as equal, while one set and one unset do not. The values are
            // compared only when both are set, which avoids reading an unset lateinit.
            if (this::answer.isInitialized != other::answer.isInitialized || this::answer.isInitialized && answer != other.answer) {
                return false
            }
            if (this.commonNames != other.commonNames) {
                return false
            }
            if (this.relatedQuestions != other.relatedQuestions) {
                return false
            }
        }
        else {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + this.javaClass.hashCode()
        result = 31 * result + this.sessionId.hashCode()
        result = 31 * result + (this.qaHistory?.hashCode() ?: 0)
        result = 31 * result + (this.question?.hashCode() ?: 0)
        // An unset answer adds 0, which matches how equals treats two unset answers.
        result = 31 * result + (if (this::answer.isInitialized) answer.hashCode() else 0)
        result = 31 * result + (this.commonNames?.hashCode() ?: 0)
        result = 31 * result + (this.relatedQuestions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The reply fields are left out of the text.
        return "GetBiteAnswerMessage(sessionId=" + this.sessionId + ", qaHistory=" + this.qaHistory + ", question=" + this.question + ")"
    }

    companion object {
        /**
         * api() returns this path, so both give the same endpoint string.
         */
        val api: String
            get() = "v3/aichat/get_bite_answer"

    }
}
