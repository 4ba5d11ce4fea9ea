/*
 * Builds an authenticated POST to the support-ticket endpoint from an address, a support type and
 * optional text. getParams turns these into form parameters, and the response body is not read.
 * Equality covers only the three request fields, since the message keeps no response data.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.support

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.SupportType
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

/**
 * Sends a support request answered by email, with the user's message when there is one.
 */
data class SendSupportTicketMessage(
    var email: String,
    var supportType: SupportType,
    var content: String? = null
) : APIBase(), APIDefinition, Serializable {
    override fun updateWithJson(obj: JSONObject) {
        _response_at = Date()
    }

    /**
     * There is no binary reply for this endpoint, so a binary body is treated as a parameter check
     * failure.
     */
    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    /**
     * content defaults to null, and then the content key is omitted. So a ticket built with two
     * arguments sends only email and support_type, the latter taken from the enum's value
     * property.
     */
    override fun getParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        params["email"] = email
        params["support_type"] = supportType.value
        content?.let { params["content"] = it }
        return params
    }

    override fun getFiles(): Map<String, File> {
        val files = HashMap<String, File>()
        return files
    }

    override fun requestEquals(other: Any?): Boolean {
        if (other !is SendSupportTicketMessage) return false
        if (email != other.email) return false
        if (supportType != other.supportType) return false
        if (content != other.content) return false
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (!requestEquals(other)) return false
        other as SendSupportTicketMessage
        return true
    }

    /**
     * Uses the class hash first, then multiplies by 31 before adding each field; a null content
     * adds 0.
     */
    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + supportType.hashCode()
        result = 31 * result + (content?.hashCode() ?: 0)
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
            get() = "v3/support/send_support_ticket"
    }
}
