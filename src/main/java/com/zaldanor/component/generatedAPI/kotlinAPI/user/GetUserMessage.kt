/*
 * Loads the signed-in user's profile with an authenticated GET that carries no parameters, and
 * parses the reply's user object into a User. The user property is lateinit, so it exists only
 * after updateWithJson succeeds. Because of that, equals and hashCode check whether it is set
 * before comparing or hashing it.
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
 * The signed-in user's profile.
 */
data class GetUserMessage(private val unused: Int = 0) : APIBase(), APIDefinition, Serializable {
    lateinit var user: User

    override fun updateWithJson(obj: JSONObject) {
        if (!obj.has("user") || obj.isNull("user")) {
            throw ParameterCheckFailException("user is missing in api GetUser")
        }
        // If the value is neither a JSON object nor an empty array, the cast below fails with
        // ClassCastException.
        var userJson = obj.get("user")
        // an empty array stands for an empty object
        if (userJson is JSONArray && userJson.length() == 0) userJson = JSONObject()
        // User's constructor throws ParameterCheckFailException when user_id is absent, so an
        // empty object produced by the line above still fails here.
        user = User(userJson as JSONObject)
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        return params
    }

    override fun getFiles(): Map<String, File> {
        val files = HashMap<String, File>()
        return files
    }

    override fun requestEquals(other: Any?): Boolean {
        if (other !is GetUserMessage) return false
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (other !is GetUserMessage) return false
        // A message that has received a user is never equal to one that has not.
        if (this::user.isInitialized != other::user.isInitialized || this::user.isInitialized && user != other.user) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + (if (this::user.isInitialized) user.hashCode() else 0)
        return result
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("get")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = true

    override fun binaryResponse(): Boolean = false

    companion object {
        val api: String
            get() = "v3/user/get_user"
    }
}
