package com.zaldanor.component.generatedAPI.kotlinAPI.vip

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

/**
 * Membership of a user; every field is optional, so a user without membership gets an empty object.
 */
data class VipInfo(private val unused: Int = 0) : APIModelBase<VipInfo>(), Serializable, Cloneable {
    var userId: Long? = null
    var sku: String? = null

    constructor(obj: JSONObject) : this() {
        if (obj.has("user_id") && !obj.isNull("user_id")) {
            userId = obj.getLong("user_id")
        }
        if (obj.has("sku") && !obj.isNull("sku")) {
            sku = obj.getString("sku")
        }
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        val userId = this.userId
        if (userId != null) map["user_id"] = userId else if (keepNull) map["user_id"] = null
        val sku = this.sku
        if (sku != null) map["sku"] = sku else if (keepNull) map["sku"] = null
        return map
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    override fun equals(other: Any?): Boolean {
        if (other !is VipInfo) return false
        if (userId != other.userId) return false
        if (sku != other.sku) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (sku?.hashCode() ?: 0)
        return result
    }
}
