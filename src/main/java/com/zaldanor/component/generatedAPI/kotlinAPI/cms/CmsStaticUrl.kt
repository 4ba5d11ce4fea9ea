/*
 * Wraps one optional light_url string. The constructor reads it when present and not null,
 * getJsonMap writes it back, and equals and hashCode depend on it alone, so two instances without
 * a URL are equal.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

/**
 * Address of a static CMS page; an empty object is accepted.
 */
data class CmsStaticUrl(private val unused: Int = 0) : APIModelBase<CmsStaticUrl>(), Serializable, Cloneable {
    var lightUrl: String? = null

    constructor(obj: JSONObject) : this() {
        if (obj.has("light_url") && !obj.isNull("light_url")) {
            lightUrl = obj.getString("light_url")
        }
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        val lightUrl = this.lightUrl
        // With lightUrl null, getJsonMap(false) returns an empty map and getJsonMap(true) returns
        // {light_url=null}. The no-argument override picks false.
        if (lightUrl != null) map["light_url"] = lightUrl else if (keepNull) map["light_url"] = null
        return map
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    override fun equals(other: Any?): Boolean {
        if (other !is CmsStaticUrl) return false
        if (lightUrl != other.lightUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + (lightUrl?.hashCode() ?: 0)
        return result
    }
}
