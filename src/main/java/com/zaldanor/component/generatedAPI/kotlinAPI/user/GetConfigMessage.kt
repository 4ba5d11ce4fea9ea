/*
 * Fetches the server-chosen settings with an authenticated GET that sends no parameters. It stores
 * the reply's config object as a mutable map of string keys to string values. Until a response is
 * applied, config is uninitialised, so equals and hashCode check that state before reading it.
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
 * The client settings the server chooses for this user, by name.
 */
data class GetConfigMessage(private val unused: Int = 0) : APIBase(), APIDefinition, Serializable {
    /**
     * Reading this before updateWithJson succeeds throws UninitializedPropertyAccessException.
     */
    lateinit var config: MutableMap<String, String>

    override fun updateWithJson(obj: JSONObject) {
        if (!obj.has("config") || obj.isNull("config")) {
            throw ParameterCheckFailException("config is missing in api GetConfig")
        }
        // Each key of the config object is read with getString. An empty JSON array here is not
        // turned into an object the way the user parsers do it, so getJSONObject would throw.
        config = obj.getJSONObject("config").let { o -> o.keys().asSequence().associateWith { o.getString(it) }.toMutableMap() }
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

    /**
     * There are no request fields, so any two instances match as requests.
     */
    override fun requestEquals(other: Any?): Boolean {
        if (other !is GetConfigMessage) return false
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (other !is GetConfigMessage) return false
        // Two fresh messages are equal, and they differ once only one of them has a config. When
        // both have one, the maps decide.
        if (this::config.isInitialized != other::config.isInitialized || this::config.isInitialized && config != other.config) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + (if (this::config.isInitialized) config.hashCode() else 0)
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
            get() = "v3/user/get_config"
    }
}
