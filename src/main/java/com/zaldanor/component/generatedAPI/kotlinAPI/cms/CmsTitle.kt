/*
 * Reads two optional strings, display_name and light_mode_icon_url, from JSON and writes them back
 * through getJsonMap. CmsTag and CmsLayout nest it under cms_title. equals and hashCode use both
 * fields, so a title built from {} equals one that its owner built from an empty array.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

/**
 * Display title and icon of a CMS tag or layout.
 */
data class CmsTitle(private val unused: Int = 0) : APIModelBase<CmsTitle>(), Serializable, Cloneable {
    var displayName: String? = null
    var lightModeIconUrl: String? = null

    /**
     * Each key is read on its own, so a title may have a name without an icon or an icon without a
     * name. Missing and null keys both leave the field null.
     */
    constructor(obj: JSONObject) : this() {
        if (obj.has("display_name") && !obj.isNull("display_name")) {
            displayName = obj.getString("display_name")
        }
        if (obj.has("light_mode_icon_url") && !obj.isNull("light_mode_icon_url")) {
            lightModeIconUrl = obj.getString("light_mode_icon_url")
        }
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        val displayName = this.displayName
        // For example, with displayName "A" and no icon, keepNull false gives {display_name=A},
        // and true adds light_mode_icon_url=null.
        if (displayName != null) map["display_name"] = displayName else if (keepNull) map["display_name"] = null
        val lightModeIconUrl = this.lightModeIconUrl
        if (lightModeIconUrl != null) map["light_mode_icon_url"] = lightModeIconUrl else if (keepNull) map["light_mode_icon_url"] = null
        return map
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    override fun equals(other: Any?): Boolean {
        if (other !is CmsTitle) return false
        if (displayName != other.displayName) return false
        if (lightModeIconUrl != other.lightModeIconUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (lightModeIconUrl?.hashCode() ?: 0)
        return result
    }
}
