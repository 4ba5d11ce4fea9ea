/*
 * Describes a GET request to the tag config list endpoint and holds its parsed reply. The request
 * sends no parameters or files and requires HTTPS and authentication. updateWithJson turns each
 * element of the reply's result array into a TagConfig, then stamps _response_at with the current
 * time. A binary reply is refused.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.map

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class TagConfigListMessage(private val unused: Int = 0)
    : APIBase(), APIDefinition, Serializable {

    companion object {
        fun getApi(): String {
            return "v3/map/tag_config_list"
        }
    }


    /**
     * Stays unset until updateWithJson runs. The list type allows null, but the parser adds only
     * non-null TagConfig objects.
     */
    lateinit var result: MutableList<TagConfig?>

    override fun updateWithJson(obj: JSONObject) {
        if (!obj.has("result") || obj.isNull("result")) {
            throw ParameterCheckFailException("result is missing in api TagConfigList")
        }
        val resultJSONArray = obj.getJSONArray("result")
        this.result = mutableListOf<TagConfig?>()
        for (i in 0 until resultJSONArray.length()) {
            // An empty array element becomes an empty object, so TagConfig then throws for the
            // missing tag key. Any other element that is not an object fails the cast with
            // ClassCastException.
            var objValue = resultJSONArray.get(i)
            if (objValue is JSONArray && objValue.length() == 0) {
                objValue = JSONObject()
            }
            val value = TagConfig(objValue as JSONObject)
            this.result.add(value)
        }
        // Set only after every element has parsed. A failure midway leaves result holding the
        // elements added so far and leaves _response_at unchanged.
        super._response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any?> {
        return hashMapOf<String, Any?>()
    }

    override fun getFiles(): Map<String, File?> {
        return hashMapOf<String, File?>()
    }

    /**
     * The request has no parameters, so any other TagConfigListMessage counts as the same request,
     * whatever its result.
     */
    override fun requestEquals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is TagConfigListMessage) {
            return false
        }
        return true
    }

    override fun api(): String {
        return getApi()
    }

    override fun methods(): Array<String> {
        return arrayOf<String>("get")
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is TagConfigListMessage) {
            return false
        } else {
            // Two instances are equal when both results are unset, or when both are set and the
            // lists match element by element.
            if (this::result.isInitialized != other::result.isInitialized || this::result.isInitialized && result != other.result) {
                return false
            }
            return true
        }
    }

    override fun hashCode(): Int {
        var result = this.javaClass.hashCode()
        result = 31 * result + result.hashCode()
        return result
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
