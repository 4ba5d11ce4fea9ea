/*
 * Holds one required string value. The constructor rejects a missing or null "value" with
 * ParameterCheckFailException and otherwise reads it with getString. getJsonMap writes the value
 * back, and equality and hashing depend on value alone.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

/**
 * A tag value of the string kind.
 */
data class CmsTagString(private val unused: Int = 0) : APIModelBase<CmsTagString>(), Serializable, Cloneable {
    lateinit var value: String

    constructor(obj: JSONObject) : this() {
        if (!obj.has("value") || obj.isNull("value")) {
            throw ParameterCheckFailException("value is missing in model CmsTagString")
        }
        value = obj.getString("value")
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        // value is required, so keepNull has no effect here: both forms return a single-key map
        // such as {value=x}.
        map["value"] = value
        return map
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    override fun equals(other: Any?): Boolean {
        if (other !is CmsTagString) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
