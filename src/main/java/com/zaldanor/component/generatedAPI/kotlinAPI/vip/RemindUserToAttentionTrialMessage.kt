/*
 * Asks for a trial reminder by POSTing a day count and an email address with authentication. Both
 * values are always sent, and nothing from the reply is read beyond stamping the time. Equality
 * and hashing cover exactly those two fields.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.vip

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

/**
 * Asks the server to email a reminder some days before the trial ends.
 */
data class RemindUserToAttentionTrialMessage(
    var remindDays: Int,
    var email: String
) : APIBase(), APIDefinition, Serializable {
    override fun updateWithJson(obj: JSONObject) {
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        // This endpoint has no binary reply, so a binary body is reported as a parameter check
        // failure.
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        // remindDays is put in as an Int, not a string. No range is checked here, so zero or
        // negative counts pass through as given.
        params["remind_days"] = remindDays
        params["email"] = email
        return params
    }

    override fun getFiles(): Map<String, File> {
        val files = HashMap<String, File>()
        return files
    }

    override fun requestEquals(other: Any?): Boolean {
        if (other !is RemindUserToAttentionTrialMessage) return false
        if (remindDays != other.remindDays) return false
        if (email != other.email) return false
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (!requestEquals(other)) return false
        other as RemindUserToAttentionTrialMessage
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        // Int.hashCode is the value itself, so remindDays 3 adds exactly 3 after the previous
        // result is multiplied by 31.
        result = 31 * result + remindDays.hashCode()
        result = 31 * result + email.hashCode()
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
            get() = "v3/vip/remind_user_to_attention_trial"
    }
}
