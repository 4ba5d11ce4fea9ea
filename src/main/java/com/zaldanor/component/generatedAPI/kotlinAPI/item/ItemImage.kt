/*
 * Holds the two optional picture URLs of an item, read from a JSON object and written back as a
 * map. Both keys are optional: absent or null keys leave the fields null, so an empty JSON object
 * gives an object with both URLs null.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.item

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

/**
 * Pictures of a collected item: the signature crop and the original.
 */
data class ItemImage(private val unused: Int = 0) : APIModelBase<ItemImage>(), Serializable, Cloneable {
    var signatureImageUrl: String? = null
    var originalUrl: String? = null

    constructor(obj: JSONObject) : this() {
        if (obj.has("signature_image_url") && !obj.isNull("signature_image_url")) {
            signatureImageUrl = obj.getString("signature_image_url")
        }
        if (obj.has("original_url") && !obj.isNull("original_url")) {
            originalUrl = obj.getString("original_url")
        }
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        val signatureImageUrl = this.signatureImageUrl
        // keepNull decides whether a null URL appears as a null entry or is left out; with both
        // URLs null, getJsonMap() returns an empty map.
        if (signatureImageUrl != null) map["signature_image_url"] = signatureImageUrl else if (keepNull) map["signature_image_url"] = null
        val originalUrl = this.originalUrl
        if (originalUrl != null) map["original_url"] = originalUrl else if (keepNull) map["original_url"] = null
        return map
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    override fun equals(other: Any?): Boolean {
        if (other !is ItemImage) return false
        if (signatureImageUrl != other.signatureImageUrl) return false
        if (originalUrl != other.originalUrl) return false
        return true
    }

    /**
     * Null URLs hash as 0, matching equals, which treats two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + (signatureImageUrl?.hashCode() ?: 0)
        result = 31 * result + (originalUrl?.hashCode() ?: 0)
        return result
    }
}
