/*
 * Maps a CMS item between a JSON object and typed properties: the JSONObject constructor checks
 * and reads four required strings and an optional list of nested SimpleCmsItemField, and
 * getJsonMap writes them back under the same snake_case keys. equals and hashCode are written by
 * hand over those five properties, so two items with the same content compare equal whatever their
 * unused value. clone builds an empty instance and lets cloneTo fill it, giving the copy its own
 * fields list. The lateinit properties must be set, by the JSON constructor or cloneTo, before
 * equals, hashCode, getJsonMap or cloneTo read them.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class SimpleCmsItem(private val unused: Int = 0) : APIModelBase<SimpleCmsItem>(), Serializable, Cloneable {
    lateinit var uid: String

    lateinit var mainImageUrl: String

    lateinit var commonName: String

    lateinit var latinName: String

    var fields: MutableList<SimpleCmsItemField>? = null

    constructor(obj: JSONObject) : this() {
        // Absent keys and explicit JSON null are rejected alike, so all four lateinit properties
        // are set once this constructor returns.
        if (!obj.has("uid") || obj.isNull("uid")) {
            throw ParameterCheckFailException("uid is missing in model SimpleCmsItem")
        }
        uid = obj.getString("uid")
        if (!obj.has("main_image_url") || obj.isNull("main_image_url")) {
            throw ParameterCheckFailException("mainImageUrl is missing in model SimpleCmsItem")
        }
        mainImageUrl = obj.getString("main_image_url")
        if (!obj.has("common_name") || obj.isNull("common_name")) {
            throw ParameterCheckFailException("commonName is missing in model SimpleCmsItem")
        }
        commonName = obj.getString("common_name")
        if (!obj.has("latin_name") || obj.isNull("latin_name")) {
            throw ParameterCheckFailException("latinName is missing in model SimpleCmsItem")
        }
        latinName = obj.getString("latin_name")
        // fields is optional: when absent or null it stays null, while an empty array gives an
        // empty list, since the range 0..-1 has no steps.
        if (obj.has("fields") && !obj.isNull("fields")) {
            val jsonArray = obj.getJSONArray("fields")
            fields = mutableListOf<SimpleCmsItemField>()
            for (i in 0..(jsonArray.length() - 1)) {
                var element = jsonArray.get(i)
                // an empty array is accepted in place of an empty object
                if (element is JSONArray && element.length() == 0) {
                    element = JSONObject()
                }
                // Any element that is still not a JSONObject after the substitution above, such as
                // a non-empty array, fails this cast with ClassCastException.
                fields!!.add(SimpleCmsItemField(element as JSONObject))
            }
        }

    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val jsonMap = hashMapOf<String, Any?>()
        jsonMap["uid"] = uid
        jsonMap["main_image_url"] = mainImageUrl
        jsonMap["common_name"] = commonName
        jsonMap["latin_name"] = latinName
        // With keepNull false a null fields list leaves the key out of the map; with true the key
        // is written with a null value.
        if (fields != null) {
            jsonMap["fields"] = SimpleCmsItemField.getSimpleCmsItemFieldJsonArrayMap(fields!!)
        } else if (keepNull) {
            jsonMap["fields"] = null
        }
        return jsonMap
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is SimpleCmsItem) return false
        val otherModel = other as SimpleCmsItem
        return uid == otherModel.uid &&
                mainImageUrl == otherModel.mainImageUrl &&
                commonName == otherModel.commonName &&
                latinName == otherModel.latinName &&
                fields == otherModel.fields
    }

    override fun hashCode(): Int {
        // Seeding with the class hash and folding in each property with 31 uses the same
        // properties as equals, so equal items hash alike; Int overflow simply wraps.
        var result = javaClass.hashCode()
        result = result * 31 + uid.hashCode()
        result = result * 31 + mainImageUrl.hashCode()
        result = result * 31 + commonName.hashCode()
        result = result * 31 + latinName.hashCode()
        result = result * 31 + (fields?.hashCode() ?: 0)
        return result
    }

    override fun clone(): Any {
        val model = SimpleCmsItem()
        cloneTo(model)
        return model
    }

    override fun cloneTo(model: Any?) {
        val m = model as SimpleCmsItem
        super.cloneTo(m)
        m.uid = cloneField(uid)
        m.mainImageUrl = cloneField(mainImageUrl)
        m.commonName = cloneField(commonName)
        m.latinName = cloneField(latinName)
        // A null list stays null in the copy, while a non-null one is rebuilt as a new list of
        // cloneField results, so adding to or removing from the copy's list leaves this item's
        // list unchanged.
        if (fields == null) m.fields = null
        else {
            m.fields = mutableListOf()
            for (item in fields!!) {
                m.fields!!.add(cloneField(item))
            }
        }
    }

    companion object {
        /**
         * A null input yields an empty list rather than null; each element is mapped through
         * getJsonMap() without keepNull.
         */
        fun getSimpleCmsItemJsonArrayMap(array: List<SimpleCmsItem>?): List<Map<String, Any?>> {
            val jsonMapArray = mutableListOf<Map<String, Any?>>()
            if (array != null) {
                for (item in array) {
                    jsonMapArray.add(item.getJsonMap())
                }
            }
            return jsonMapArray
        }

        /**
         * Names the element type of each list property, here only fields.
         */
        fun getComponentTypes(): Map<String, Class<*>> {
            val map = hashMapOf<String, Class<*>>()
            map["fields"] = SimpleCmsItemField::class.java
            return map
        }
    }
}
