/*
 * Describes an authenticated POST that tells the server which CMS name an item has, sending the
 * item id, the name uid and the name as parameters with no files. The response carries nothing to
 * parse, so updateWithJson only stamps the response time, and a binary response is refused with
 * ParameterCheckFailException. Equality and hashing cover the three request fields only.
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
 * Confirms which CMS entry an item is.
 */
data class ChangeItemCmsNameMessage(
    var itemId: Long,
    var cmsNameUid: String,
    var cmsNameName: String
) : APIBase(), APIDefinition, Serializable {
    /**
     * Any JSON body, even an empty one, is accepted; only _response_at changes.
     */
    override fun updateWithJson(obj: JSONObject) {
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        params["item_id"] = itemId
        params["cms_name_uid"] = cmsNameUid
        params["cms_name_name"] = cmsNameName
        return params
    }

    override fun getFiles(): Map<String, File> {
        val files = HashMap<String, File>()
        return files
    }

    /**
     * Two requests match when item id, uid and name are all equal; equals relies on this alone
     * since there is no response state to compare.
     */
    override fun requestEquals(other: Any?): Boolean {
        if (other !is ChangeItemCmsNameMessage) return false
        if (itemId != other.itemId) return false
        if (cmsNameUid != other.cmsNameUid) return false
        if (cmsNameName != other.cmsNameName) return false
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (!requestEquals(other)) return false
        other as ChangeItemCmsNameMessage
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + itemId.hashCode()
        result = 31 * result + cmsNameUid.hashCode()
        result = 31 * result + cmsNameName.hashCode()
        return result
    }

    override fun api(): String = api

    /**
     * The method and the flags below are constants, the same for every instance whatever its field
     * values.
     */
    override fun methods(): Array<String> = arrayOf("post")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = true

    override fun binaryResponse(): Boolean = false

    companion object {
        val api: String
            get() = "v3/item/change_item_cms_name"
    }
}
