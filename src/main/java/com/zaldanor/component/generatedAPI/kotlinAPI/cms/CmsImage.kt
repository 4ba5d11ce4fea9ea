/*
 * Reads the optional "image_url" key into imageUrl and writes it back through getJsonMap, whose
 * keepNull flag decides whether a null imageUrl appears as an explicit null or is left out.
 * Equality and hashing use imageUrl alone.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

/**
 * An image of a CMS entry; every field is optional, so an empty object gives an image without URL.
 */
data class CmsImage(private val unused: Int = 0) : APIModelBase<CmsImage>(), Serializable, Cloneable {
    var imageUrl: String? = null

    constructor(obj: JSONObject) : this() {
        if (obj.has("image_url") && !obj.isNull("image_url")) {
            imageUrl = obj.getString("image_url")
        }
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        val imageUrl = this.imageUrl
        if (imageUrl != null) map["image_url"] = imageUrl else if (keepNull) map["image_url"] = null
        return map
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    override fun equals(other: Any?): Boolean {
        if (other !is CmsImage) return false
        if (imageUrl != other.imageUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Maps each image with the keepNull=false form, so null URLs drop out of each map. A null
         * list gives an empty list, so afterwards callers cannot tell null from empty.
         */
        fun getCmsImageJsonArrayMap(array: List<CmsImage>?): List<Map<String, Any?>> = array?.map { it.getJsonMap() } ?: listOf()
    }
}
