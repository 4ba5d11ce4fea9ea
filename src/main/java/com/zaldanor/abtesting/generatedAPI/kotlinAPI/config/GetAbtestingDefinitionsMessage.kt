/*
 * Describes an authenticated GET, forced to HTTPS, of the user's A/B test assignments, sent with
 * no parameters or files. updateWithJson fills abtestingVariables, a map from test name to
 * AbtestingVariable. Until a reply has been parsed the property is uninitialized, and reading it
 * throws. For that reason equals and hashCode check isInitialized before they touch the map.
 */
package com.zaldanor.abtesting.generatedAPI.kotlinAPI.config

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

/**
 * The A/B test definitions: the user's variable of each test, by test name.
 */
data class GetAbtestingDefinitionsMessage(private val unused: Int = 0) : APIBase(), APIDefinition, Serializable {
    lateinit var abtestingVariables: MutableMap<String, AbtestingVariable>

    override fun updateWithJson(obj: JSONObject) {
        // A missing or JSON-null abtesting_variables throws and leaves any earlier map in place.
        if (!obj.has("abtesting_variables") || obj.isNull("abtesting_variables")) {
            throw ParameterCheckFailException("abtestingVariables is missing in api GetAbtestingDefinitions")
        }
        // Each key becomes a test name, and its value must itself be a JSON object. For example,
        // {"t1":{"variable":"b"}} gives t1 mapped to a variable of b. A new map replaces the old
        // one.
        abtestingVariables = obj.getJSONObject("abtesting_variables").let { o ->
            o.keys().asSequence().associateWith { AbtestingVariable(o.getJSONObject(it)) }.toMutableMap()
        }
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
     * Any two of these requests count as the same request, since neither carries parameters.
     */
    override fun requestEquals(other: Any?): Boolean {
        if (other !is GetAbtestingDefinitionsMessage) return false
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (other !is GetAbtestingDefinitionsMessage) return false
        // Two messages are equal when both are unparsed, or when both are parsed with equal maps;
        // a parsed one never equals an unparsed one.
        if (this::abtestingVariables.isInitialized != other::abtestingVariables.isInitialized || this::abtestingVariables.isInitialized && abtestingVariables != other.abtestingVariables) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + (if (this::abtestingVariables.isInitialized) abtestingVariables.hashCode() else 0)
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
            get() = "v1/config/get_abtesting_definitions"
    }
}
