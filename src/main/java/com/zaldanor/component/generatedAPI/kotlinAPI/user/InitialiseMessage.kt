/*
 * Sends the start-up POST without requiring authentication, carrying the login and device details
 * as nested maps when they are given. Nothing in the reply is read; updateWithJson only stamps the
 * time. With both fields null, the request has no parameters at all.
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
 * First call of a start; login and device info are sent only when no token is stored.
 */
data class InitialiseMessage(
    var loginInfo: LoginInfo?,
    var deviceInfo: DeviceInfo?
) : APIBase(), APIDefinition, Serializable {
    override fun updateWithJson(obj: JSONObject) {
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        // getJsonMap() is the no-argument form, so null fields inside each model are omitted
        // rather than sent as nulls.
        loginInfo?.let { params["login_info"] = it.getJsonMap() }
        deviceInfo?.let { params["device_info"] = it.getJsonMap() }
        return params
    }

    override fun getFiles(): Map<String, File> {
        val files = HashMap<String, File>()
        return files
    }

    override fun requestEquals(other: Any?): Boolean {
        if (other !is InitialiseMessage) return false
        // The nested models are compared with their own equals, which check each of their fields.
        if (loginInfo != other.loginInfo) return false
        if (deviceInfo != other.deviceInfo) return false
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (!requestEquals(other)) return false
        other as InitialiseMessage
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        // Null models add 0 to the hash.
        result = 31 * result + (loginInfo?.hashCode() ?: 0)
        result = 31 * result + (deviceInfo?.hashCode() ?: 0)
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
            get() = "v3/user/initialise"
    }
}
