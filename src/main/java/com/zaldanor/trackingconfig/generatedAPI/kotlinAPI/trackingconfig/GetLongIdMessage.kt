/*
 * Describes a parameterless GET request whose JSON response carries one long value. updateWithJson
 * parses that value into longId and stamps _response_at; binary responses are rejected. Any two
 * instances are the same request, but equals and hashCode compare only the parsed longId.
 */
package com.zaldanor.trackingconfig.generatedAPI.kotlinAPI.trackingconfig

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException

import java.io.File
import java.io.Serializable
import java.util.Date

import org.json.JSONObject

/**
 * Response message of the get_long_id api.
 */
data class GetLongIdMessage(
    private val unused: Int = 0
) : APIBase(), APIDefinition, Serializable {
    /**
     * Long id returned by this api.
     */
    var longId: Long = 0L

    override fun updateWithJson(obj: JSONObject) {
        // An absent key or a JSON null both throw, so longId keeps its earlier value (0 on a new
        // instance) and _response_at is not stamped.
        if (!obj.has("longId") || obj.isNull("longId")) {
            throw ParameterCheckFailException("longId is missing in api GetLongId")
        }
        longId = obj.getLong("longId")

        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): MutableMap<String, Any> {
        val params = HashMap<String, Any>()
        return params
    }

    override fun getFiles(): MutableMap<String, File> {
        val files = HashMap<String, File>()
        return files
    }

    /**
     * Any two instances match here, because no parameters or files are sent; the parsed longId is
     * ignored.
     */
    override fun requestEquals(other: Any?): Boolean {
        other ?: return false
        when (other) {
            is GetLongIdMessage -> { }
            else -> return false
        }
        return true
    }

    override fun api(): String {
        return api
    }

    override fun methods(): Array<String> {
        return arrayOf(
            "get"
        )
    }

    /**
     * The generated data-class equality is replaced, so the constructor field plays no part; two
     * unparsed messages are equal, both holding 0.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is GetLongIdMessage) {
            return false
        }
        return this.longId == other.longId
    }

    @Suppress("unchecked_cast")
    override fun hashCode(): Int {
        // This agrees with equals: equal longId values give equal hashes.
        return javaClass.hashCode() * 31 + longId.hashCode()
    }

    companion object {
        /**
         * This message's api.
         */
        val api: String
            get() = "v1/trackingconfig/get_long_id"
    }

    override fun binaryResponse(): Boolean {
        return false
    }

    override fun forceHttps(): Boolean {
        return true
    }

    /**
     * Neither mustAuth nor needAuth asks for authentication, while forceHttps returns true.
     */
    override fun mustAuth(): Boolean {
        return false
    }

    override fun needAuth(): Boolean {
        return false
    }
}
