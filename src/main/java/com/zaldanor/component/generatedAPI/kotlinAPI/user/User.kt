/*
 * Models the user returned by the profile and sign-in calls. The secondary constructor builds it
 * from a JSON object, and getJsonMap turns it back into a map. user_id is the only required key;
 * nickname, avatar_url and email are copied only when present and not JSON null.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.user

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

/**
 * The signed-in user.
 */
data class User(private val unused: Int = 0) : APIModelBase<User>(), Serializable, Cloneable {
    /**
     * 0 on an instance from the no-argument constructor; the JSON constructor always overwrites it
     * or throws.
     */
    var userId: Long = 0L
    var nickname: String? = null
    var avatarUrl: String? = null
    var email: String? = null

    constructor(obj: JSONObject) : this() {
        // An empty object, such as the one the message parsers make from an empty array, fails
        // this check.
        if (!obj.has("user_id") || obj.isNull("user_id")) {
            throw ParameterCheckFailException("userId is missing in model User")
        }
        userId = obj.getLong("user_id")
        if (obj.has("nickname") && !obj.isNull("nickname")) {
            nickname = obj.getString("nickname")
        }
        if (obj.has("avatar_url") && !obj.isNull("avatar_url")) {
            avatarUrl = obj.getString("avatar_url")
        }
        if (obj.has("email") && !obj.isNull("email")) {
            email = obj.getString("email")
        }
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        // user_id is always present, even when keepNull is false. For example, a User with only
        // userId 7 maps to just user_id 7.
        map["user_id"] = userId
        val nickname = this.nickname
        if (nickname != null) map["nickname"] = nickname else if (keepNull) map["nickname"] = null
        val avatarUrl = this.avatarUrl
        if (avatarUrl != null) map["avatar_url"] = avatarUrl else if (keepNull) map["avatar_url"] = null
        val email = this.email
        if (email != null) map["email"] = email else if (keepNull) map["email"] = null
        return map
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    override fun equals(other: Any?): Boolean {
        if (other !is User) return false
        if (userId != other.userId) return false
        if (nickname != other.nickname) return false
        if (avatarUrl != other.avatarUrl) return false
        if (email != other.email) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        return result
    }
}
