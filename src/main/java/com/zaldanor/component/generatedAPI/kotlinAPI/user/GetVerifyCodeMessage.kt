/*
 * Builds the request for the verify-code endpoint from an email and a language code, sent by POST
 * only, without authentication and only over HTTPS. getParams turns the two fields into the
 * request body. A JSON reply only records its arrival time, as no fields are read from it, and a
 * binary reply throws. equals, hashCode and requestEquals all compare the same two fields.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.user

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode

import java.io.File
import java.io.Serializable
import java.util.Date
import java.util.HashMap

import org.json.JSONObject

data class GetVerifyCodeMessage (
    /**
     * The email to be verified
     *
     */
    protected var email: String,

    /**
     * The language code in which the verification code message will be constructed
     *
     */
    protected var languageCode: LanguageCode
) : APIBase(), APIDefinition, Serializable {
    companion object {
        val api = "v3/user/get_verify_code"
    }


    override fun equals(o: Any?): Boolean {
        if(o == null) return false
        if (this === o) return true
        // Requires the exact same class, so a subclass instance is never equal to this one.
        if (javaClass != o.javaClass) return false
        val message = o as GetVerifyCodeMessage
        if (email != message.email) return false
        return languageCode == message.languageCode
    }

    override fun hashCode(): Int {
        // Seeding with the class hash keeps another message type with the same field values from
        // hashing alike by construction; each field is then mixed in with the usual multiply-by-31
        // step.
        var hash = javaClass.hashCode()
        hash = 31 * hash + email.hashCode()
        hash = 31 * hash + languageCode.hashCode()
        return hash
    }

    override fun api(): String {
        return Companion.api
    }

    override fun methods(): Array<String> {
        return arrayOf("post")
    }

    override fun mustAuth(): Boolean {
        return false
    }

    override fun needAuth(): Boolean {
        return false
    }

    override fun forceHttps(): Boolean {
        return true
    }

    override fun updateWithJson(obj: JSONObject) {
        super._response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getFiles(): Map<String, File> {
        return HashMap()
    }

    override fun binaryResponse(): Boolean {
        return false
    }

    override fun getParams(): Map<String, Any> {
        val params: MutableMap<String, Any> = HashMap()
        params["email"] = email

        // The enum's value is sent under the key language_code, not its name.
        params["language_code"] = languageCode.value

        return params
    }

    /**
     * Compares the same fields as equals, minus the identity shortcut; null or a different class
     * gives false.
     */
    override fun requestEquals(o: Any?): Boolean {
        if(o == null) return false
        if (javaClass != o.javaClass) return false
        val message = o as GetVerifyCodeMessage
        if (email != message.email) return false
        return languageCode == message.languageCode

    }

}
