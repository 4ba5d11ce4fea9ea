/*
 * Builds a named tag from JSON, requiring "tag_name" and "tag_values" and taking an optional
 * "cms_title", then writes it back through getJsonMap. The values are not turned into model
 * classes: each stays a raw key-to-value map copied from its JSON object, so the reader decides
 * how to interpret it. equals and hashCode compare name, values and title.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * One named tag of a CMS entry; each value is a JSON object whose "type" says its kind.
 */
data class CmsTag(private val unused: Int = 0) : APIModelBase<CmsTag>(), Serializable, Cloneable {
    lateinit var tagName: String
    lateinit var tagValues: MutableList<Map<String, Any?>>
    var cmsTitle: CmsTitle? = null

    constructor(obj: JSONObject) : this() {
        if (!obj.has("tag_name") || obj.isNull("tag_name")) {
            throw ParameterCheckFailException("tagName is missing in model CmsTag")
        }
        tagName = obj.getString("tag_name")
        if (!obj.has("tag_values") || obj.isNull("tag_values")) {
            throw ParameterCheckFailException("tagValues is missing in model CmsTag")
        }
        val tagValuesArray = obj.getJSONArray("tag_values")
        val tagValuesList = mutableListOf<Map<String, Any?>>()
        for (i in 0 until tagValuesArray.length()) {
            // getJSONObject requires every element of tag_values to be an object. Unlike the
            // cms_title path, an empty array element is not accepted, and org.json throws.
            val item = tagValuesArray.getJSONObject(i)
            // Values are copied one level deep as org.json returns them: nested objects stay
            // JSONObject, nested arrays stay JSONArray, and a JSON null becomes JSONObject.NULL
            // rather than Kotlin null. For example, {"a":1,"b":"x"} becomes {a=1, b=x}.
            tagValuesList.add(item.keys().asSequence().associateWith { item.get(it) })
        }
        tagValues = tagValuesList
        if (obj.has("cms_title") && !obj.isNull("cms_title")) {
            var cmsTitleJson = obj.get("cms_title")
            // an empty array stands for an empty object
            if (cmsTitleJson is JSONArray && cmsTitleJson.length() == 0) cmsTitleJson = JSONObject()
            cmsTitle = CmsTitle(cmsTitleJson as JSONObject)
        }
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["tag_name"] = tagName
        // The map holds the same list object as tagValues rather than a new list.
        map["tag_values"] = tagValues
        val cmsTitle = this.cmsTitle
        if (cmsTitle != null) map["cms_title"] = cmsTitle.getJsonMap() else if (keepNull) map["cms_title"] = null
        return map
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    /**
     * Lists compare element by element in order, so the same values in another order make two tags
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is CmsTag) return false
        if (tagName != other.tagName) return false
        if (tagValues != other.tagValues) return false
        if (cmsTitle != other.cmsTitle) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + tagName.hashCode()
        result = 31 * result + tagValues.hashCode()
        result = 31 * result + (cmsTitle?.hashCode() ?: 0)
        return result
    }

    companion object {
        fun getCmsTagJsonArrayMap(array: List<CmsTag>?): List<Map<String, Any?>> = array?.map { it.getJsonMap() } ?: listOf()
    }
}
