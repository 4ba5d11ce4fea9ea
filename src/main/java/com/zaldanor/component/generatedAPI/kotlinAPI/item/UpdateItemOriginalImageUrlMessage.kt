/*
 * Describes an authenticated POST that records where an item's original picture was uploaded,
 * sending item id and image URL and no files. The answer is not parsed beyond stamping the
 * response time, and a binary answer throws ParameterCheckFailException. Unlike the
 * detection-picture request, no hash travels with the URL.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.item

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

/**
 * Sets where the item's original picture was uploaded.
 */
data class UpdateItemOriginalImageUrlMessage(
    var itemId: Long,
    var imageUrl: String
) : APIBase(), APIDefinition, Serializable {
    override fun updateWithJson(obj: JSONObject) {
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    /**
     * Both parameters are always present; the id goes out as a Long, not a string.
     */
    override fun getParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        params["item_id"] = itemId
        params["image_url"] = imageUrl
        return params
    }

    override fun getFiles(): Map<String, File> {
        val files = HashMap<String, File>()
        return files
    }

    /**
     * equals and hashCode both rest on id and URL alone, so equal requests hash alike.
     */
    override fun requestEquals(other: Any?): Boolean {
        if (other !is UpdateItemOriginalImageUrlMessage) return false
        if (itemId != other.itemId) return false
        if (imageUrl != other.imageUrl) return false
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (!requestEquals(other)) return false
        other as UpdateItemOriginalImageUrlMessage
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + itemId.hashCode()
        result = 31 * result + imageUrl.hashCode()
        return result
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("post")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = true

    override fun binaryResponse(): Boolean = false

    companion object {
        val api: String
            get() = "v3/item/update_item_original_image_url"
    }
}
