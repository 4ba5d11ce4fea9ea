/*
 * Holds a uid and a list of CmsImage values, read from a JSON object and written back as a map of
 * the same two keys. The JSON constructor throws ParameterCheckFailException when either key is
 * absent or null. Each image is converted by CmsImage in both directions. Equality, hashing and
 * cloning all cover exactly uid and images.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.recognize

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.CmsImage
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * The default-valued parameter provides the no-argument constructor that clone uses before cloneTo
 * fills the lateinit fields.
 */
data class UserSimilarImageGroup(private var unused: Int = 0): APIModelBase<UserSimilarImageGroup>(), Serializable, Cloneable {
    lateinit var uid: String
    lateinit var images: MutableList<CmsImage>

    constructor(obj: JSONObject): this() {
        if (!obj.has("uid") || obj.isNull("uid"))
            throw ParameterCheckFailException("uid is missing in model UserSimilarImageGroup")
        this.uid = obj.getString("uid")
        if (!obj.has("images") || obj.isNull("images"))
            throw ParameterCheckFailException("images is missing in model UserSimilarImageGroup")
        val images_json = obj.getJSONArray("images")
        images = ArrayList()
        for (i in 0 until images_json.length()) {
            // An empty JSONArray in an image slot becomes an empty JSONObject; any other
            // non-object element makes the cast throw ClassCastException.
            images.add(CmsImage(
                    if (images_json[i] is JSONArray && (images_json[i] as JSONArray).length() == 0)
                        JSONObject()
                    else
                        images_json[i] as JSONObject))
        }
    }

    fun getJsonMap(
            keepNull: Boolean
    ): Map<String, Any> {
        val jsonMap: MutableMap<String, Any> = HashMap()
        jsonMap.put("uid", uid)
        // Images are written as a list of maps, one per image, in list order.
        jsonMap.put("images", CmsImage.getCmsImageJsonArrayMap(images))

        return jsonMap

    }

    override fun getJsonMap(): Map<String, Any> {
        return getJsonMap(false)
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is UserSimilarImageGroup) return false
        if (uid != other.uid) return false
        if (images != other.images) return false
        return true
    }

    override fun hashCode(): Int {
        // Seeding with the class hash and folding in each field by 31 keeps hashCode consistent
        // with equals, which compares the same two fields.
        var result = javaClass.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + images.hashCode()
        return result
    }

    override fun clone(): Any {
        val result = UserSimilarImageGroup()
        cloneTo(result)
        return result
    }

    override fun cloneTo(o: Any?) {
        val result = o as UserSimilarImageGroup
        super.cloneTo(result)
        result.uid = cloneField(this.uid)
        // A fresh list keeps the clone from sharing the original's list, so adding to one does not
        // change the other.
        result.images = ArrayList()
        for (item in this.images) {
            result.images.add(cloneField(item))
        }
    }

    companion object {
        fun getUserSimilarImageGroupJsonArrayMap(array: List<UserSimilarImageGroup>?): List<Map<String, Any>> {
            val jsonArray: MutableList<Map<String, Any>> = ArrayList()
            // A null input yields an empty list rather than an exception.
            if (array != null) {
                for (value in array) {
                    jsonArray.add(value.getJsonMap())
                }
            }
            return jsonArray
        }

        fun getComponentTypes(): Map<String, Class<*>> {
            val types: MutableMap<String, Class<*>> = HashMap()
            // Only images is listed, being the one field whose elements are another model type.
            types.put("images", CmsImage::class.java)
            return types
        }
    }
}
