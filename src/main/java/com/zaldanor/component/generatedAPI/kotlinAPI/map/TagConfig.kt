/*
 * Holds a tag name and its list of type strings read from JSON. The JSON key tag is stored in
 * configTag and written back as tag by getJsonMap, so the Kotlin name and the wire name differ.
 * The JSONObject constructor rejects a missing or null tag or types key. equals and hashCode use
 * both fields, and clone fills a new instance through cloneTo.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.map

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

data class TagConfig(private val unused: Int = 0)
    : APIModelBase<TagConfig>(), Serializable, Cloneable {


    /**
     * Set only by the JSON constructor or cloneTo. On TagConfig() it stays uninitialised, and any
     * read throws UninitializedPropertyAccessException.
     */
    lateinit var configTag: String
    lateinit var types: MutableList<String>

    constructor(obj: JSONObject) : this() {
        if (!obj.has("tag") || obj.isNull("tag")) {
            throw ParameterCheckFailException("tag is missing in model TagConfig")
        }
        this.configTag = obj.getString("tag")
        if (!obj.has("types") || obj.isNull("types")) {
            throw ParameterCheckFailException("types is missing in model TagConfig")
        }
        // Each element is read with getString. An empty types array gives an empty list and is
        // accepted.
        val typesJSONArray = obj.getJSONArray("types")
        this.types = mutableListOf<String>()
        for (i in 0 until typesJSONArray.length()) {
            val value = typesJSONArray.getString(i)
            this.types.add(value)
        }
    }


    /**
     * The types entry is this object's own list, so changes to it through the map reach this
     * object.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val result = hashMapOf<String, Any?>()
        result["tag"] = configTag
        result["types"] = types
        return result
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is TagConfig) {
            return false
        } else {
            if (this.configTag != other.configTag) {
                return false
            }
            if (this.types != other.types) {
                return false
            }
            return true
        }
    }

    override fun hashCode(): Int {
        var result = this.javaClass.hashCode()
        result = 31 * result + configTag.hashCode()
        result = 31 * result + types.hashCode()
        return result
    }

    public override fun clone(): Any {
        val o = TagConfig()
        cloneTo(o)
        return o
    }

    /**
     * configTag is shared as is because String is immutable. types gets a new list, so the clone
     * and the source do not share list instances.
     */
    override fun cloneTo(o: Any?) {
        val target = o as TagConfig
        super.cloneTo(target)
        target.configTag = configTag
        target.types = mutableListOf<String>()
        target.types = types.map { cloneField(it) } as MutableList<String>
    }

    companion object {
        fun getTagConfigJsonArrayMap(array: MutableList<TagConfig>?): List<Map<String, Any?>> {
            var result: List<Map<String, Any?>> = ArrayList()
            if (array != null) {
                result = array.map { it.getJsonMap() }
            }
            return result
        }

        /**
         * Lists only types, the one list field, with String as its element class.
         */
        fun getComponentTypes(): Map<String, Class<*>?> {
            return hashMapOf<String, Class<*>?>(
                    "types" to String::class.java
            )
        }
    }
}
