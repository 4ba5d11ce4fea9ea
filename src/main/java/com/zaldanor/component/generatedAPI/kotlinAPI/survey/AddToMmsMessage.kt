/*
 * Registers an image with the server by POST and reads back the id the server assigns. The
 * required itemType and imageUrl always go into the parameters, while the four nullable fields are
 * added only when set. After the call, updateWithJson fills id, and equals and hashCode then
 * include that id alongside the request fields.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.survey

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

/**
 * Registers an uploaded image (its item type, url, country, photo source and fields); answers its id.
 */
data class AddToMmsMessage(
    var itemType: String,
    var imageUrl: String,
    var extra: String?,
    var countryCode: String?,
    var photoFrom: String?,
    var fields: Map<String, String>?
) : APIBase(), APIDefinition, Serializable {
    /**
     * Stays 0 until a response carrying an id has been applied.
     */
    var id: Long = 0L

    override fun updateWithJson(obj: JSONObject) {
        // A missing or JSON-null id throws before anything is assigned. In that case id keeps its
        // old value and _response_at is not stamped.
        if (!obj.has("id") || obj.isNull("id")) throw ParameterCheckFailException("id is missing in api AddToMms")
        id = obj.getLong("id")
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        params["item_type"] = itemType
        params["image_url"] = imageUrl
        extra?.let { params["extra"] = it }
        countryCode?.let { params["country_code"] = it }
        photoFrom?.let { params["photo_from"] = it }
        // The fields map is put in as a single Map value under fields, not spread into separate
        // keys.
        fields?.let { params["fields"] = it }
        return params
    }

    override fun getFiles(): Map<String, File> = HashMap()

    override fun requestEquals(other: Any?): Boolean {
        if (other !is AddToMmsMessage) return false
        return itemType == other.itemType && imageUrl == other.imageUrl && extra == other.extra &&
            countryCode == other.countryCode && photoFrom == other.photoFrom && fields == other.fields
    }

    /**
     * Two messages with identical requests still differ once their ids differ, for example ids 5
     * and 0 before the second has had a response.
     */
    override fun equals(other: Any?): Boolean = requestEquals(other) && id == (other as AddToMmsMessage).id

    /**
     * Hashes a list of the same seven values that equals compares, so equal messages give equal
     * hashes; List.hashCode accepts the null entries.
     */
    override fun hashCode(): Int = 31 * javaClass.hashCode() + listOf(itemType, imageUrl, extra, countryCode, photoFrom, fields, id).hashCode()

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("post")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = true

    override fun binaryResponse(): Boolean = false

    companion object {
        val api: String
            get() = "v3/survey/add_to_mms"
    }
}
