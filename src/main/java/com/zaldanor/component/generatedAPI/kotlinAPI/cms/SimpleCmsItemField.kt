/*
 * Holds one key/value pair of a CMS item as two required strings, read from a JSONObject by the
 * constructor and written back by getJsonMap under the keys "key" and "value". Hand-written equals
 * and hashCode compare and hash just those two strings, and clone fills a fresh instance through
 * cloneTo. Both properties must be set before any of these read them.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

data class SimpleCmsItemField(private val unused: Int = 0) : APIModelBase<SimpleCmsItemField>(), Serializable, Cloneable {
    lateinit var key: String

    lateinit var value: String

    constructor(obj: JSONObject) : this() {
        // Missing and null keys both throw ParameterCheckFailException; an empty JSON array
        // element that SimpleCmsItem replaces with an empty JSONObject reaches this check and
        // fails on key.
        if (!obj.has("key") || obj.isNull("key")) {
            throw ParameterCheckFailException("key is missing in model SimpleCmsItemField")
        }
        key = obj.getString("key")
        if (!obj.has("value") || obj.isNull("value")) {
            throw ParameterCheckFailException("value is missing in model SimpleCmsItemField")
        }
        value = obj.getString("value")
    }

    /**
     * keepNull changes nothing here, because both entries are non-null String properties.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val jsonMap = hashMapOf<String, Any?>()
        jsonMap["key"] = key
        jsonMap["value"] = value
        return jsonMap
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is SimpleCmsItemField) return false
        val otherModel = other as SimpleCmsItemField
        return key == otherModel.key &&
                value == otherModel.value
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = result * 31 + key.hashCode()
        result = result * 31 + value.hashCode()
        return result
    }

    override fun clone(): Any {
        val model = SimpleCmsItemField()
        cloneTo(model)
        return model
    }

    override fun cloneTo(model: Any?) {
        val m = model as SimpleCmsItemField
        super.cloneTo(m)
        m.key = cloneField(key)
        m.value = cloneField(value)
    }

    companion object {
        /**
         * Returns an empty list for null input, otherwise one map per element in list order.
         */
        fun getSimpleCmsItemFieldJsonArrayMap(array: List<SimpleCmsItemField>?): List<Map<String, Any?>> {
            val jsonMapArray = mutableListOf<Map<String, Any?>>()
            if (array != null) {
                for (item in array) {
                    jsonMapArray.add(item.getJsonMap())
                }
            }
            return jsonMapArray
        }

        /**
         * The map is empty because this model has no list properties.
         */
        fun getComponentTypes(): Map<String, Class<*>> {
            val map = hashMapOf<String, Class<*>>()
            return map
        }
    }
}
