/*
 * Describes one authenticated POST to the recognize-sample endpoint. The constructor fields become
 * form parameters through getParams, and no files are attached. The response body carries nothing
 * that is read, so updateWithJson only stamps the time. requestEquals and equals compare the same
 * three request fields, and hashCode mixes those same fields, so equal messages hash alike.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.recognize

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

/**
 * Recognizes one of the server's sample pictures instead of an upload.
 */
data class RecognizeSampleMessage(
    var languageCode: LanguageCode,
    var countryCode: String,
    var sampleUid: String?
) : APIBase(), APIDefinition, Serializable {
    /**
     * Any JSON body is accepted and left unread; the only effect is setting _response_at to the
     * current time.
     */
    override fun updateWithJson(obj: JSONObject) {
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        // No binary reply exists for this endpoint, so being handed one is reported as a parameter
        // check failure.
        throw ParameterCheckFailException("this message does not have binary response")
    }

    /**
     * A null sampleUid leaves the sample_uid key out rather than sending a null. For example, with
     * sampleUid null the map has exactly two keys, language_code and country_code.
     */
    override fun getParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        params["language_code"] = languageCode.value
        params["country_code"] = countryCode
        sampleUid?.let { params["sample_uid"] = it }
        return params
    }

    override fun getFiles(): Map<String, File> {
        val files = HashMap<String, File>()
        return files
    }

    override fun requestEquals(other: Any?): Boolean {
        if (other !is RecognizeSampleMessage) return false
        if (languageCode != other.languageCode) return false
        if (countryCode != other.countryCode) return false
        if (sampleUid != other.sampleUid) return false
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (!requestEquals(other)) return false
        other as RecognizeSampleMessage
        return true
    }

    /**
     * Seeds with the class hash so that messages of other types with the same field values hash
     * differently, then folds in each field with factor 31; a null sampleUid adds 0.
     */
    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + languageCode.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + (sampleUid?.hashCode() ?: 0)
        return result
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("post")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = true

    override fun binaryResponse(): Boolean = false

    companion object {
        val api: String
            get() = "v3/recognize/recognize_sample"
    }
}
