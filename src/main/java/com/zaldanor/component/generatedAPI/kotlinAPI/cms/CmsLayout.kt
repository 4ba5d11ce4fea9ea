/*
 * Builds one layout section from JSON in its constructor, where only "type" is required.
 * "type_set", "tag_names" and "cms_title" are filled only when present and not null. getJsonMap
 * turns the layout back into a key-value map, delegating the nested title to CmsTitle's own
 * getJsonMap. equals and hashCode compare the four data fields, and the companion maps a whole
 * list for serialization.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LayoutType
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LayoutTypeSet
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * A section of a CMS page: its type, arrangement, and the tags it shows in order.
 */
data class CmsLayout(private val unused: Int = 0) : APIModelBase<CmsLayout>(), Serializable, Cloneable {
    /**
     * On an instance made through the no-argument constructor, type is unset, so getJsonMap,
     * equals and hashCode throw until it is assigned.
     */
    lateinit var type: LayoutType
    var typeSet: LayoutTypeSet? = null
    var tagNames: MutableList<String>? = null
    var cmsTitle: CmsTitle? = null

    constructor(obj: JSONObject) : this() {
        if (!obj.has("type") || obj.isNull("type")) {
            throw ParameterCheckFailException("type is missing in model CmsLayout")
        }
        // getInt takes the JSON value as an int; turning that number into a constant is left to
        // LayoutType.fromValue.
        type = LayoutType.fromValue(obj.getInt("type"))
        if (obj.has("type_set") && !obj.isNull("type_set")) {
            typeSet = LayoutTypeSet.fromValue(obj.getInt("type_set"))
        }
        if (obj.has("tag_names") && !obj.isNull("tag_names")) {
            val tagNamesArray = obj.getJSONArray("tag_names")
            val tagNamesList = mutableListOf<String>()
            // Tags keep the order the server sent. An empty array gives an empty list rather than
            // null, and getJsonMap then writes an empty list.
            for (i in 0 until tagNamesArray.length()) {
                tagNamesList.add(tagNamesArray.getString(i))
            }
            tagNames = tagNamesList
        }
        if (obj.has("cms_title") && !obj.isNull("cms_title")) {
            var cmsTitleJson = obj.get("cms_title")
            // an empty array stands for an empty object
            if (cmsTitleJson is JSONArray && cmsTitleJson.length() == 0) cmsTitleJson = JSONObject()
            // Any other non-object value, such as a non-empty array or a string, fails this cast
            // with ClassCastException.
            cmsTitle = CmsTitle(cmsTitleJson as JSONObject)
        }
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["type"] = type.value
        val typeSet = this.typeSet
        if (typeSet != null) map["type_set"] = typeSet.value else if (keepNull) map["type_set"] = null
        val tagNames = this.tagNames
        if (tagNames != null) map["tag_names"] = tagNames else if (keepNull) map["tag_names"] = null
        val cmsTitle = this.cmsTitle
        // The nested title is always written with its keepNull=false form, so keepNull here only
        // affects this layout's own keys.
        if (cmsTitle != null) map["cms_title"] = cmsTitle.getJsonMap() else if (keepNull) map["cms_title"] = null
        return map
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    override fun equals(other: Any?): Boolean {
        if (other !is CmsLayout) return false
        if (type != other.type) return false
        if (typeSet != other.typeSet) return false
        if (tagNames != other.tagNames) return false
        if (cmsTitle != other.cmsTitle) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (typeSet?.hashCode() ?: 0)
        result = 31 * result + (tagNames?.hashCode() ?: 0)
        result = 31 * result + (cmsTitle?.hashCode() ?: 0)
        return result
    }

    companion object {
        fun getCmsLayoutJsonArrayMap(array: List<CmsLayout>?): List<Map<String, Any?>> = array?.map { it.getJsonMap() } ?: listOf()
    }
}
