/*
 * Changes profile fields with an authenticated POST. Nickname and email travel as parameters,
 * while a new avatar goes separately through getFiles as a file part keyed avatar. Any of the
 * three may be null and is then simply omitted. The reply's avatar_url, when present, is saved in
 * avatarUrl, which equals and hashCode include along with the request fields.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.user

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

/**
 * Changes the profile; a new avatar is uploaded as a file and its address answered.
 */
data class UpdateMessage(
    var nickname: String?,
    var avatar: File?,
    var email: String?
) : APIBase(), APIDefinition, Serializable {
    /**
     * Null until a response carries avatar_url.
     */
    var avatarUrl: String? = null

    override fun updateWithJson(obj: JSONObject) {
        // When the reply lacks avatar_url, the property is not cleared, so a second response
        // without it keeps the earlier address.
        if (obj.has("avatar_url") && !obj.isNull("avatar_url")) {
            avatarUrl = obj.getString("avatar_url")
        }
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    /**
     * With all three fields null, the request has no parameters and no files.
     */
    override fun getParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        nickname?.let { params["nickname"] = it }
        email?.let { params["email"] = it }
        return params
    }

    override fun getFiles(): Map<String, File> {
        val files = HashMap<String, File>()
        avatar?.let { files["avatar"] = it }
        return files
    }

    override fun requestEquals(other: Any?): Boolean {
        if (other !is UpdateMessage) return false
        if (nickname != other.nickname) return false
        // java.io.File equality compares pathnames, not file contents.
        if (avatar != other.avatar) return false
        if (email != other.email) return false
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (!requestEquals(other)) return false
        other as UpdateMessage
        if (avatarUrl != other.avatarUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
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
            get() = "v3/user/update"
    }
}
