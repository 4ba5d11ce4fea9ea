/*
 * Holds the sign-in details sent inside the login and start-up requests, and turns them into a map
 * of snake_case keys through getJsonMap. The login type is required and lateinit. The user id,
 * secret and email are optional, and they are left out of the map when null unless keepNull is
 * set.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.user

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LoginType
import java.io.Serializable

/**
 * How to sign in: the login type and, for a restore, the user and its secret; for email, the address and its
 * password as the secret.
 */
data class LoginInfo(private val unused: Int = 0) : APIModelBase<LoginInfo>(), Serializable, Cloneable {
    /**
     * Must be set before getJsonMap, equals or hashCode is called, or those calls throw
     * UninitializedPropertyAccessException.
     */
    lateinit var loginType: LoginType
    var userId: String? = null
    var loginSecret: String? = null
    var email: String? = null

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        // login_type is written unconditionally. For example, with only loginType and email set,
        // the default map holds exactly login_type and email.
        map["login_type"] = loginType.value
        val userId = this.userId
        if (userId != null) map["user_id"] = userId else if (keepNull) map["user_id"] = null
        val loginSecret = this.loginSecret
        if (loginSecret != null) map["login_secret"] = loginSecret else if (keepNull) map["login_secret"] = null
        val email = this.email
        if (email != null) map["email"] = email else if (keepNull) map["email"] = null
        return map
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    override fun equals(other: Any?): Boolean {
        if (other !is LoginInfo) return false
        if (loginType != other.loginType) return false
        if (userId != other.userId) return false
        if (loginSecret != other.loginSecret) return false
        if (email != other.email) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + loginType.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (loginSecret?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        return result
    }
}
