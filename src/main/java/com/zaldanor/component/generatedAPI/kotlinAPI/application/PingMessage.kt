/*
 * Request model for the ping endpoint, sent by POST or GET with no parameters or files, over HTTPS
 * and without authentication. A JSON reply is accepted but only timestamped, while binary replies
 * are refused.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.application

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import java.util.HashMap
import org.json.JSONObject

//region request model
data class PingMessage (

        private val unused: Int = 0

) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api: String
            get() = "v3/application/ping"
    }

    override fun api() = Companion.api
    override fun methods() = arrayOf("post", "get")

    /**
    * 是否需要认证
    */
    override fun needAuth() = false
    
    /**
     * 是否必须认证
     */
    override fun mustAuth() = false
 

    /**
     * 是否强制走HTTPS
     */
    override fun forceHttps() = true

    override fun getParams():Map<String,Any>{
        return HashMap<String,Any>()
    }

    override fun getFiles():Map<String,File>{
        return HashMap<String,File>()
    }

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        // No field of obj is read; only the arrival time is recorded.
        _response_at = Date()
    }

    override fun binaryResponse() = false

    override fun updateWithBinary(response: ByteArray) {
        // binaryResponse returns false, so reaching here is treated as a parameter error.
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun requestEquals(other: Any?): Boolean {
        if (other == null || other !is PingMessage) return false
        
        // There are no request fields to compare, so any two PingMessage requests match.
        return true
    }

    // Every PingMessage is equal to every other, regardless of the unused field
    override fun equals(other: Any?): Boolean {
        return other != null && other is PingMessage
    }

    override fun hashCode(): Int {
        // Hashing by class alone keeps this consistent with equals, so all instances share one
        // hash and collapse to a single HashMap key.
        return javaClass.hashCode()
    }
}
//endregion
