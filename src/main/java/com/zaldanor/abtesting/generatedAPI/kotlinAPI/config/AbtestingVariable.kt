/*
 * Holds the three optional strings of one A/B test variable and maps them to and from JSON under
 * snake_case keys. The JSON constructor sets a field only when its key is present and not JSON
 * null, so a missing key leaves the field null; getJsonMap maps the fields back to the same keys.
 * equals and hashCode use only the three fields and ignore the constructor parameter.
 */
package com.zaldanor.abtesting.generatedAPI.kotlinAPI.config

import com.zaldanor.android.core.definition.APIModelBase
import java.io.Serializable
import org.json.JSONObject

/**
 * Value a user gets for one A/B test variable.
 */
data class AbtestingVariable(private val unused: Int = 0) : APIModelBase<AbtestingVariable>(), Serializable, Cloneable {
    var variable: String? = null
    var variableData: String? = null
    var abtestingId: String? = null

    constructor(obj: JSONObject) : this() {
        if (obj.has("variable") && !obj.isNull("variable")) {
            variable = obj.getString("variable")
        }
        if (obj.has("variable_data") && !obj.isNull("variable_data")) {
            variableData = obj.getString("variable_data")
        }
        if (obj.has("abtesting_id") && !obj.isNull("abtesting_id")) {
            abtestingId = obj.getString("abtesting_id")
        }
    }

    /**
     * With keepNull false a null field is left out; with keepNull true it appears with a null
     * value. If only variable is set, the map is {variable=…} in the first case and holds all
     * three keys in the second.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        val variable = this.variable
        if (variable != null) map["variable"] = variable else if (keepNull) map["variable"] = null
        val variableData = this.variableData
        if (variableData != null) map["variable_data"] = variableData else if (keepNull) map["variable_data"] = null
        val abtestingId = this.abtestingId
        if (abtestingId != null) map["abtesting_id"] = abtestingId else if (keepNull) map["abtesting_id"] = null
        return map
    }

    /**
     * The base-class form leaves null fields out.
     */
    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    override fun equals(other: Any?): Boolean {
        if (other !is AbtestingVariable) return false
        if (variable != other.variable) return false
        if (variableData != other.variableData) return false
        if (abtestingId != other.abtestingId) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from the class hash and folds in each field with factor 31, counting null as 0.
        // These are the fields equals compares, so equal objects hash alike.
        var result = javaClass.hashCode()
        result = 31 * result + (variable?.hashCode() ?: 0)
        result = 31 * result + (variableData?.hashCode() ?: 0)
        result = 31 * result + (abtestingId?.hashCode() ?: 0)
        return result
    }
}
