/*
 * Defines a request for one entry to v3/cms/get_cms_name with method "get", flagged needAuth,
 * mustAuth and forceHttps. getParams sends the uid, the language value and the country.
 * updateWithJson requires "cms_name", builds cmsName through CmsName's constructor, then sets
 * _response_at. equals and hashCode rest on the three request fields only.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

/**
 * One CMS entry by uid, in the given language and country.
 */
data class GetCmsNameMessage(
    var cmsNameUid: String,
    var languageCode: LanguageCode,
    var countryCode: String
) : APIBase(), APIDefinition, Serializable {
    /** The species. */
    lateinit var cmsName: CmsName

    /**
     * cmsName is lateinit, so reading it before this method succeeds throws
     * UninitializedPropertyAccessException.
     */
    override fun updateWithJson(obj: JSONObject) {
        if (!obj.has("cms_name") || obj.isNull("cms_name")) {
            throw ParameterCheckFailException("cms_name is missing in api GetCmsName")
        }
        // getJSONObject requires an object here, so an empty array is not turned into {} as it is
        // for nested models. Any exception from CmsName leaves cmsName and _response_at untouched.
        cmsName = CmsName(obj.getJSONObject("cms_name"))
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        params["cms_name_uid"] = cmsNameUid
        params["language_code"] = languageCode.value
        params["country_code"] = countryCode
        return params
    }

    override fun getFiles(): Map<String, File> {
        val files = HashMap<String, File>()
        return files
    }

    override fun requestEquals(other: Any?): Boolean {
        if (other !is GetCmsNameMessage) return false
        if (cmsNameUid != other.cmsNameUid) return false
        if (languageCode != other.languageCode) return false
        if (countryCode != other.countryCode) return false
        return true
    }

    /**
     * Delegates to requestEquals only, so a message compares equal before and after its reply, and
     * hashCode likewise ignores cmsName.
     */
    override fun equals(other: Any?): Boolean {
        if (!requestEquals(other)) return false
        other as GetCmsNameMessage
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + cmsNameUid.hashCode()
        result = 31 * result + languageCode.hashCode()
        result = 31 * result + countryCode.hashCode()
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
            get() = "v3/cms/get_cms_name"
    }
}
