/*
 * Defines a request to v3/cms/get_static_url with method "get", flagged needAuth, mustAuth and
 * forceHttps, sending the content type, uid, language value and country from getParams. The
 * reply's "cms_static_url" is optional: updateWithJson fills cmsStaticUrl only when the key holds
 * a value, and sets _response_at in every case. equals and hashCode add the received cmsStaticUrl
 * to the four request fields. Since it is nullable rather than lateinit, no initialization check
 * is needed.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

/**
 * Address of the static page of a content item.
 */
data class GetStaticUrlMessage(
    var contentType: String,
    var uid: String,
    var languageCode: LanguageCode,
    var countryCode: String
) : APIBase(), APIDefinition, Serializable {
    /**
     * Null means either no reply yet or a reply without the key. The field is never reset, so a
     * later reply without the key keeps the earlier value.
     */
    var cmsStaticUrl: CmsStaticUrl? = null

    override fun updateWithJson(obj: JSONObject) {
        // For example, {"cms_static_url":null} or {} leaves the field as it was, while [] yields a
        // CmsStaticUrl with lightUrl null.
        if (obj.has("cms_static_url") && !obj.isNull("cms_static_url")) {
            var cmsStaticUrlJson = obj.get("cms_static_url")
            // an empty array stands for an empty object
            if (cmsStaticUrlJson is JSONArray && cmsStaticUrlJson.length() == 0) cmsStaticUrlJson = JSONObject()
            cmsStaticUrl = CmsStaticUrl(cmsStaticUrlJson as JSONObject)
        }
        // Set even when the key is absent, so a message with a response time can still have
        // cmsStaticUrl null.
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        params["content_type"] = contentType
        params["uid"] = uid
        params["language_code"] = languageCode.value
        params["country_code"] = countryCode
        return params
    }

    override fun getFiles(): Map<String, File> {
        val files = HashMap<String, File>()
        return files
    }

    override fun requestEquals(other: Any?): Boolean {
        if (other !is GetStaticUrlMessage) return false
        if (contentType != other.contentType) return false
        if (uid != other.uid) return false
        if (languageCode != other.languageCode) return false
        if (countryCode != other.countryCode) return false
        return true
    }

    /**
     * A message holding a received URL differs from the same request before its reply, because
     * cmsStaticUrl is compared too.
     */
    override fun equals(other: Any?): Boolean {
        if (!requestEquals(other)) return false
        other as GetStaticUrlMessage
        if (cmsStaticUrl != other.cmsStaticUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + languageCode.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + (cmsStaticUrl?.hashCode() ?: 0)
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
            get() = "v3/cms/get_static_url"
    }
}
