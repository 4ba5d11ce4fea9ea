/*
 * Parses a restore answer from JSON and writes it back as a map. The constructor reads vip_info
 * into a VipInfo and reads the optional login_secret, and getJsonMap nests the VipInfo's own map
 * under vip_info. vipInfo is lateinit, so on an instance made with the no-argument constructor,
 * getJsonMap, equals and hashCode throw until vipInfo is set.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.vip

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * Server answer to a restore; loginSecret signs in as the purchase's owner.
 */
data class RestoreResult(private val unused: Int = 0) : APIModelBase<RestoreResult>(), Serializable, Cloneable {
    lateinit var vipInfo: VipInfo
    var loginSecret: String? = null

    constructor(obj: JSONObject) : this() {
        // A missing or JSON-null vip_info fails the whole parse, because vipInfo has no default
        // value.
        if (!obj.has("vip_info") || obj.isNull("vip_info")) {
            throw ParameterCheckFailException("vipInfo is missing in model RestoreResult")
        }
        var vipInfoJson = obj.get("vip_info")
        // an empty array stands for an empty object
        if (vipInfoJson is JSONArray && vipInfoJson.length() == 0) vipInfoJson = JSONObject()
        // Any other value that is not an object, such as a non-empty array, makes this cast throw
        // ClassCastException.
        vipInfo = VipInfo(vipInfoJson as JSONObject)
        if (obj.has("login_secret") && !obj.isNull("login_secret")) {
            loginSecret = obj.getString("login_secret")
        }
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["vip_info"] = vipInfo.getJsonMap()
        val loginSecret = this.loginSecret
        // keepNull only decides whether a null secret appears as an explicit null key or is left
        // out.
        if (loginSecret != null) map["login_secret"] = loginSecret else if (keepNull) map["login_secret"] = null
        return map
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    override fun equals(other: Any?): Boolean {
        if (other !is RestoreResult) return false
        if (vipInfo != other.vipInfo) return false
        if (loginSecret != other.loginSecret) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + vipInfo.hashCode()
        result = 31 * result + (loginSecret?.hashCode() ?: 0)
        return result
    }
}
