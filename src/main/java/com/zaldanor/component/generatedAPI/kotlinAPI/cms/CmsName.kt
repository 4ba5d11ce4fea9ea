/*
 * Parses one entry and its nested models in the constructor, which checks the required keys in the
 * order uid, name, taxonomies and throws ParameterCheckFailException at the first one missing or
 * null. tags, layouts and main_image are optional. Each nested object is handed to TaxonomyName,
 * CmsTag, CmsLayout or CmsImage, whose own checks can also throw, so one bad tag or layout rejects
 * the whole entry. getJsonMap walks the same tree back into nested maps and lists. equals and
 * hashCode cover all six fields, relying on the element types' own equals.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * A species entry of the CMS: its name, the names of its ranks, tags, layouts and main image.
 */
data class CmsName(private val unused: Int = 0) : APIModelBase<CmsName>(), Serializable, Cloneable {
    /**
     * The three lateinit fields are set only by the JSON constructor. On an instance built with
     * the no-argument constructor, getJsonMap, equals and hashCode throw until they are assigned.
     */
    lateinit var uid: String
    lateinit var name: TaxonomyName
    lateinit var taxonomies: MutableList<TaxonomyName>
    var tags: MutableList<CmsTag>? = null
    var layouts: MutableList<CmsLayout>? = null
    var mainImage: CmsImage? = null

    constructor(obj: JSONObject) : this() {
        if (!obj.has("uid") || obj.isNull("uid")) {
            throw ParameterCheckFailException("uid is missing in model CmsName")
        }
        uid = obj.getString("uid")
        if (!obj.has("name") || obj.isNull("name")) {
            throw ParameterCheckFailException("name is missing in model CmsName")
        }
        var nameJson = obj.get("name")
        // an empty array stands for an empty object
        if (nameJson is JSONArray && nameJson.length() == 0) nameJson = JSONObject()
        name = TaxonomyName(nameJson as JSONObject)
        if (!obj.has("taxonomies") || obj.isNull("taxonomies")) {
            throw ParameterCheckFailException("taxonomies is missing in model CmsName")
        }
        // taxonomies must be present but may be an empty array, which gives an empty list.
        // getJSONArray throws if the value is not an array.
        val taxonomiesArray = obj.getJSONArray("taxonomies")
        val taxonomiesList = mutableListOf<TaxonomyName>()
        for (i in 0 until taxonomiesArray.length()) {
            var item = taxonomiesArray.get(i)
            // Each element that is an empty array is treated as an empty object, so [[], {...}]
            // yields two TaxonomyName entries, the first built from {}. A non-empty array element
            // fails the cast.
            if (item is JSONArray && item.length() == 0) item = JSONObject()
            taxonomiesList.add(TaxonomyName(item as JSONObject))
        }
        taxonomies = taxonomiesList
        // When tags is absent or null the field stays null, while an empty array gives an empty
        // list; getJsonMap keeps that difference apart.
        if (obj.has("tags") && !obj.isNull("tags")) {
            val tagsArray = obj.getJSONArray("tags")
            val tagsList = mutableListOf<CmsTag>()
            for (i in 0 until tagsArray.length()) {
                var item = tagsArray.get(i)
                if (item is JSONArray && item.length() == 0) item = JSONObject()
                tagsList.add(CmsTag(item as JSONObject))
            }
            tags = tagsList
        }
        if (obj.has("layouts") && !obj.isNull("layouts")) {
            val layoutsArray = obj.getJSONArray("layouts")
            val layoutsList = mutableListOf<CmsLayout>()
            for (i in 0 until layoutsArray.length()) {
                var item = layoutsArray.get(i)
                if (item is JSONArray && item.length() == 0) item = JSONObject()
                layoutsList.add(CmsLayout(item as JSONObject))
            }
            layouts = layoutsList
        }
        if (obj.has("main_image") && !obj.isNull("main_image")) {
            var mainImageJson = obj.get("main_image")
            // an empty array stands for an empty object
            if (mainImageJson is JSONArray && mainImageJson.length() == 0) mainImageJson = JSONObject()
            // mainImage stays null when the key is absent. It becomes an image with a null URL
            // when the server sends {} or [].
            mainImage = CmsImage(mainImageJson as JSONObject)
        }
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["uid"] = uid
        map["name"] = name.getJsonMap()
        // Nested models are always written with their keepNull=false form, so keepNull only
        // governs this entry's optional keys tags, layouts and main_image.
        map["taxonomies"] = taxonomies.map { it.getJsonMap() }
        val tags = this.tags
        if (tags != null) map["tags"] = tags.map { it.getJsonMap() } else if (keepNull) map["tags"] = null
        val layouts = this.layouts
        if (layouts != null) map["layouts"] = layouts.map { it.getJsonMap() } else if (keepNull) map["layouts"] = null
        val mainImage = this.mainImage
        if (mainImage != null) map["main_image"] = mainImage.getJsonMap() else if (keepNull) map["main_image"] = null
        return map
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    /**
     * Order matters for taxonomies, tags and layouts, because list equality compares element by
     * element.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is CmsName) return false
        if (uid != other.uid) return false
        if (name != other.name) return false
        if (taxonomies != other.taxonomies) return false
        if (tags != other.tags) return false
        if (layouts != other.layouts) return false
        if (mainImage != other.mainImage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + taxonomies.hashCode()
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (layouts?.hashCode() ?: 0)
        result = 31 * result + (mainImage?.hashCode() ?: 0)
        return result
    }
}
