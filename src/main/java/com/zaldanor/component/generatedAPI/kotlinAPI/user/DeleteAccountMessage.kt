/*
 * Describes a POST request to a fixed endpoint that sends no parameters or files and requires
 * authentication and HTTPS. A JSON reply only records when it arrived, and a binary reply is
 * rejected. Any two instances are equal and request-equal because the class compares no fields,
 * including the unused constructor value.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.user

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import org.json.JSONObject
import java.io.File
import java.io.Serializable
import java.util.Date

data class DeleteAccountMessage(
    private val unused: Int = 0
) : APIBase(), APIDefinition, Serializable {

    companion object {
        val api = "v3/user/delete_account"
    }

    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        // The reply body is ignored, and only the time of receipt is stored.
        _response_at = Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        // binaryResponse returns false, so a binary reply is treated as a parameter-check failure.
        throw ParameterCheckFailException("this message does not have binary response")
    }

    /**
     * Each call returns a new empty mutable map because the request has no parameters.
     */
    override fun getParams(): Map<String, Any> {
        val params: MutableMap<String, Any> = HashMap()
        return params
    }

    override fun getFiles(): Map<String, File> {
        val files: MutableMap<String, File> = HashMap()
        return files
    }

    /**
     * There are no fields to compare, so any DeleteAccountMessage matches.
     */
    override fun requestEquals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is DeleteAccountMessage) {
            return false
        }

        return true
    }

    override fun api(): String {
        return api
    }

    override fun methods(): Array<String> {
        return arrayOf("post")
    }

    override fun equals(other: Any?): Boolean {
        return other != null && other is DeleteAccountMessage
    }

    override fun hashCode(): Int {
        // The hash depends only on the class, which matches equals treating all instances alike.
        return this.javaClass.hashCode()
    }

    override fun binaryResponse(): Boolean {
        return false
    }

    override fun forceHttps(): Boolean {
        return true
    }

    override fun mustAuth(): Boolean {
        return true
    }

    override fun needAuth(): Boolean {
        return true
    }


}
