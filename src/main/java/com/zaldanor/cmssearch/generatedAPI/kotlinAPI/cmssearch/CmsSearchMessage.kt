/*
 * Defines a request to v3/cmssearch/cms_search with method "get", flagged needAuth, mustAuth and
 * forceHttps. getParams sends the keyword and country as strings and the two enums by their value
 * property. updateWithJson fills items from the reply's "items" array and sets _response_at to the
 * current time. items is lateinit, so reading it before a successful updateWithJson throws
 * UninitializedPropertyAccessException. Identity rests on the four request fields alone.
 */
package com.zaldanor.cmssearch.generatedAPI.kotlinAPI.cmssearch

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.cmssearch.generatedAPI.kotlinAPI.enums.EntranceType
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.SimpleCmsItem
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

/**
 * Searches CMS entries by keyword.
 */
data class CmsSearchMessage(
    var keyword: String,
    var languageCode: LanguageCode,
    var countryCode: String,
    var entranceType: EntranceType
) : APIBase(), APIDefinition, Serializable {
    /** The species found. */
    lateinit var items: List<SimpleCmsItem>

    override fun updateWithJson(obj: JSONObject) {
        // A missing key and an explicit JSON null are both rejected, and items and _response_at
        // are left unset.
        if (!obj.has("items") || obj.isNull("items")) {
            throw ParameterCheckFailException("items is missing in api CmsSearch")
        }
        val itemsArray = obj.getJSONArray("items")
        // Each element goes through getJSONObject, so an element that is not a JSON object, even
        // an empty array, makes org.json throw. An empty "items" array gives an empty list.
        items = (0 until itemsArray.length()).map { SimpleCmsItem(itemsArray.getJSONObject(it)) }
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        params["keyword"] = keyword
        params["language_code"] = languageCode.value
        params["country_code"] = countryCode
        params["entrance_type"] = entranceType.value
        return params
    }

    override fun getFiles(): Map<String, File> {
        val files = HashMap<String, File>()
        return files
    }

    override fun requestEquals(other: Any?): Boolean {
        if (other !is CmsSearchMessage) return false
        if (keyword != other.keyword) return false
        if (languageCode != other.languageCode) return false
        if (countryCode != other.countryCode) return false
        if (entranceType != other.entranceType) return false
        return true
    }

    /**
     * Delegates wholly to requestEquals, so two messages with different items still compare equal.
     * hashCode uses the same four fields, which keeps it consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (!requestEquals(other)) return false
        other as CmsSearchMessage
        return true
    }

    override fun hashCode(): Int {
        // Seeding with javaClass.hashCode() ties the hash to the Class object's identity hash, so
        // the value differs between runs of the process.
        var result = javaClass.hashCode()
        result = 31 * result + keyword.hashCode()
        result = 31 * result + languageCode.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + entranceType.hashCode()
        return result
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("get")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = true

    override fun binaryResponse(): Boolean = false

    companion object {
        val api: String
            get() = "v3/cmssearch/cms_search"
    }
}
