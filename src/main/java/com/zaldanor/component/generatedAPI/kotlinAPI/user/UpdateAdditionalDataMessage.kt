/*
 * Describes an authenticated HTTPS POST request to the user additional-data endpoint that carries
 * two optional settings. getParams builds the request body from whichever fields are non-null. The
 * JSON reply is not parsed; only its arrival time is stored. The message has no file uploads and
 * no binary reply. requestEquals, equals and hashCode all depend only on the two fields.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.user

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import java.util.HashMap
import org.json.JSONObject

data class UpdateAdditionalDataMessage(
    var emailNotificationEnabled: Boolean?,
    var growsPriceLabel: String?

) : APIBase(), APIDefinition, Serializable {

    /**
     * The response body is not read; receiving any JSON reply only timestamps the message in
     * _response_at.
     */
    override fun updateWithJson(obj: JSONObject) {
        _response_at = Date()
    }

    override fun binaryResponse(): Boolean {
        return false
    }

    /**
     * binaryResponse returns false, so a binary reply is unexpected and this throws regardless of
     * its content.
     */
    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> {
        val parametersMap = HashMap<String, Any>()
        // Null fields are omitted rather than sent empty, and the Boolean goes out as a number;
        // for example, true with a null label gives {"email_notification_enabled": 1}.
        emailNotificationEnabled?.let {
            parametersMap["email_notification_enabled"] = if (it) 1 else 0
        }
        growsPriceLabel?.let {
            parametersMap["grows_price_label"] = it
        }
        return parametersMap
    }

    override fun getFiles(): Map<String, File> {
        val filesMap = HashMap<String, File>()
        return filesMap
    }

    /**
     * Null fields count as equal to each other here, so two messages that both leave a field unset
     * still match.
     */
    override fun requestEquals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is UpdateAdditionalDataMessage) {
            return false
        }

        if (this.emailNotificationEnabled != other.emailNotificationEnabled) {
            return false
        }

        if (this.growsPriceLabel != other.growsPriceLabel) {
            return false
        }

        return true
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is UpdateAdditionalDataMessage) {
            return false
        }
        if (this.emailNotificationEnabled != other.emailNotificationEnabled) {
            return false
        }
        if (this.growsPriceLabel != other.growsPriceLabel) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Nulls contribute 0. Only the two fields compared by equals are mixed in, with 31 as the
        // multiplier, so equal messages get equal hashes.
        var result = javaClass.hashCode()
        result = 31 * result + (emailNotificationEnabled?.hashCode() ?: 0)
        result = 31 * result + (growsPriceLabel?.hashCode() ?: 0)
        return result
    }

    override fun forceHttps(): Boolean {
        return true
    }

    override fun needAuth(): Boolean {
        return true
    }

    override fun mustAuth(): Boolean {
        return true
    }

    override fun api(): String {
        return api
    }

    override fun methods(): Array<String> {
        return arrayOf("post")
    }

    companion object {
        /**
         * Relative endpoint path returned by api().
         */
        val api = "v3/user/update_additional_data"
    }
}
