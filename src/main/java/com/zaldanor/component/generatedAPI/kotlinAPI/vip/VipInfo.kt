/*
 * Reads a membership from JSON into six nullable fields and writes them back to a map with the
 * same keys. Each key that is absent or JSON null leaves its field null. getJsonMap(false) then
 * leaves that key out, while getJsonMap(true) writes it as null. Times travel as seconds and are
 * held as Dates in milliseconds. The trial flag comes in through parseBoolean and goes out as 1 or
 * 0.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.vip

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import java.util.Date
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.VipLevel
import org.json.JSONObject

/**
 * Membership of a user; every field is optional, so a user without membership gets an empty object.
 */
data class VipInfo(private val unused: Int = 0) : APIModelBase<VipInfo>(), Serializable, Cloneable {
    var userId: Long? = null
    var sku: String? = null
    var vipLevel: VipLevel? = null
    var isTrial: Boolean? = null
    var startAt: Date? = null
    var endAt: Date? = null

    constructor(obj: JSONObject) : this() {
        // user_id is read with getLong and written back as that Long.
        if (obj.has("user_id") && !obj.isNull("user_id")) {
            userId = obj.getLong("user_id")
        }
        if (obj.has("sku") && !obj.isNull("sku")) {
            sku = obj.getString("sku")
        }
        if (obj.has("vip_level") && !obj.isNull("vip_level")) {
            // vip_level is read as an int and mapped by VipLevel.fromValue; getJsonMap writes back
            // vipLevel.value, not the enum itself.
            vipLevel = VipLevel.fromValue(obj.getInt("vip_level"))
        }
        if (obj.has("is_trial") && !obj.isNull("is_trial")) {
            isTrial = parseBoolean(obj, "is_trial")
        }
        if (obj.has("start_at") && !obj.isNull("start_at")) {
            // Seconds become milliseconds: 1700000000 gives a Date at 1700000000000 ms. getJsonMap
            // divides by 1000, which drops any milliseconds that were set on the Date directly.
            startAt = Date(obj.getLong("start_at") * 1000)
        }
        if (obj.has("end_at") && !obj.isNull("end_at")) {
            endAt = Date(obj.getLong("end_at") * 1000)
        }
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        val userId = this.userId
        if (userId != null) map["user_id"] = userId else if (keepNull) map["user_id"] = null
        val sku = this.sku
        if (sku != null) map["sku"] = sku else if (keepNull) map["sku"] = null
        val vipLevel = this.vipLevel
        if (vipLevel != null) map["vip_level"] = vipLevel.value else if (keepNull) map["vip_level"] = null
        val isTrial = this.isTrial
        // true goes out as 1 and false as 0, not as a JSON boolean.
        if (isTrial != null) map["is_trial"] = if (isTrial) 1 else 0 else if (keepNull) map["is_trial"] = null
        val startAt = this.startAt
        if (startAt != null) map["start_at"] = startAt.time / 1000 else if (keepNull) map["start_at"] = null
        val endAt = this.endAt
        if (endAt != null) map["end_at"] = endAt.time / 1000 else if (keepNull) map["end_at"] = null
        return map
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    /**
     * Equality compares all six fields, with Dates compared by their millisecond values.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is VipInfo) return false
        if (userId != other.userId) return false
        if (sku != other.sku) return false
        if (vipLevel != other.vipLevel) return false
        if (isTrial != other.isTrial) return false
        if (startAt != other.startAt) return false
        if (endAt != other.endAt) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (sku?.hashCode() ?: 0)
        result = 31 * result + (vipLevel?.hashCode() ?: 0)
        result = 31 * result + (isTrial?.hashCode() ?: 0)
        result = 31 * result + (startAt?.hashCode() ?: 0)
        result = 31 * result + (endAt?.hashCode() ?: 0)
        return result
    }
}
