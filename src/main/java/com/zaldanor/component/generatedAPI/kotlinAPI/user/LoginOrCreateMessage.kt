/*
 * Signs in, or creates an account, by POSTing the login info as a nested map without needing a
 * stored token. updateWithJson then reads three things in a fixed order: the required user, the
 * required access_token and the optional user_additional_data. Both required values are lateinit,
 * so they can be read only after a successful parse. equals and hashCode treat the unset state as
 * its own value.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.user

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

/**
 * Signs in, creating the user if needed; answers the user, its token and extra data.
 */
data class LoginOrCreateMessage(
    var loginInfo: LoginInfo
) : APIBase(), APIDefinition, Serializable {
    lateinit var user: User
    lateinit var accessToken: String
    var userAdditionalData: UserAdditionalData? = null

    override fun updateWithJson(obj: JSONObject) {
        // The checks run in order, so when access_token is missing, the exception comes after user
        // has already been assigned on this object.
        if (!obj.has("user") || obj.isNull("user")) {
            throw ParameterCheckFailException("user is missing in api LoginOrCreate")
        }
        // Uses the same empty-array handling as GetUserMessage: an empty array becomes an empty
        // object, which User then rejects because it has no user_id.
        var userJson = obj.get("user")
        // an empty array stands for an empty object
        if (userJson is JSONArray && userJson.length() == 0) userJson = JSONObject()
        user = User(userJson as JSONObject)
        if (!obj.has("access_token") || obj.isNull("access_token")) {
            throw ParameterCheckFailException("accessToken is missing in api LoginOrCreate")
        }
        accessToken = obj.getString("access_token")
        // Absent or null extra data leaves userAdditionalData as it was, which is null on a fresh
        // message. An empty array gives an object with both of its fields null.
        if (obj.has("user_additional_data") && !obj.isNull("user_additional_data")) {
            var userAdditionalDataJson = obj.get("user_additional_data")
            // an empty array stands for an empty object
            if (userAdditionalDataJson is JSONArray && userAdditionalDataJson.length() == 0) userAdditionalDataJson = JSONObject()
            userAdditionalData = UserAdditionalData(userAdditionalDataJson as JSONObject)
        }
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        // Only login_info is sent, and its null fields are dropped by the no-argument getJsonMap.
        params["login_info"] = loginInfo.getJsonMap()
        return params
    }

    override fun getFiles(): Map<String, File> {
        val files = HashMap<String, File>()
        return files
    }

    override fun requestEquals(other: Any?): Boolean {
        if (other !is LoginOrCreateMessage) return false
        if (loginInfo != other.loginInfo) return false
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (!requestEquals(other)) return false
        other as LoginOrCreateMessage
        // Response fields count only once the requests match. For instance, two messages with the
        // same loginInfo, where one has received a response and the other has not, are unequal.
        if (this::user.isInitialized != other::user.isInitialized || this::user.isInitialized && user != other.user) return false
        if (this::accessToken.isInitialized != other::accessToken.isInitialized || this::accessToken.isInitialized && accessToken != other.accessToken) return false
        if (userAdditionalData != other.userAdditionalData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + loginInfo.hashCode()
        result = 31 * result + (if (this::user.isInitialized) user.hashCode() else 0)
        result = 31 * result + (if (this::accessToken.isInitialized) accessToken.hashCode() else 0)
        result = 31 * result + (userAdditionalData?.hashCode() ?: 0)
        return result
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("post")

    override fun needAuth(): Boolean = false

    override fun mustAuth(): Boolean = false

    override fun forceHttps(): Boolean = true

    override fun binaryResponse(): Boolean = false

    companion object {
        val api: String
            get() = "v3/user/login_or_create"
    }
}
