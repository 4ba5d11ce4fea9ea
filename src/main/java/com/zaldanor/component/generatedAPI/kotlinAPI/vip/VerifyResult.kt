/*
 * Parses a verification answer whose one required field, vip_info, becomes a VipInfo, and writes
 * it back as a map with that VipInfo's map nested inside. vipInfo is lateinit, so getJsonMap,
 * equals and hashCode throw on an instance built without JSON until it is set.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.vip

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * Server answer to a purchase verification.
 */
data class VerifyResult(private val unused: Int = 0) : APIModelBase<VerifyResult>(), Serializable, Cloneable {
    lateinit var vipInfo: VipInfo

    constructor(obj: JSONObject) : this() {
        // A missing or JSON-null vip_info throws ParameterCheckFailException.
        if (!obj.has("vip_info") || obj.isNull("vip_info")) {
            throw ParameterCheckFailException("vipInfo is missing in model VerifyResult")
        }
        var vipInfoJson = obj.get("vip_info")
        // an empty array stands for an empty object
        if (vipInfoJson is JSONArray && vipInfoJson.length() == 0) vipInfoJson = JSONObject()
        vipInfo = VipInfo(vipInfoJson as JSONObject)
    }

    /**
     * keepNull has no effect here: vip_info is always written, and the nested map comes from
     * VipInfo's default getJsonMap, which drops null fields.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["vip_info"] = vipInfo.getJsonMap()
        return map
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    override fun equals(other: Any?): Boolean {
        if (other !is VerifyResult) return false
        if (vipInfo != other.vipInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + vipInfo.hashCode()
        return result
    }
}
