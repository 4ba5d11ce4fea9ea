package com.zaldanor.abtesting.generatedAPI.kotlinAPI.config

import com.zaldanor.android.core.definition.APIModelBase
import java.io.Serializable

/**
 * Value a user gets for one A/B test variable.
 */
data class AbtestingVariable(private val unused: Int = 0) : APIModelBase<AbtestingVariable>(), Serializable, Cloneable {
    var variable: String? = null
    var variableData: String? = null

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        val variable = this.variable
        if (variable != null) map["variable"] = variable else if (keepNull) map["variable"] = null
        val variableData = this.variableData
        if (variableData != null) map["variable_data"] = variableData else if (keepNull) map["variable_data"] = null
        return map
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    override fun equals(other: Any?): Boolean {
        if (other !is AbtestingVariable) return false
        if (variable != other.variable) return false
        if (variableData != other.variableData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + (variable?.hashCode() ?: 0)
        result = 31 * result + (variableData?.hashCode() ?: 0)
        return result
    }
}
