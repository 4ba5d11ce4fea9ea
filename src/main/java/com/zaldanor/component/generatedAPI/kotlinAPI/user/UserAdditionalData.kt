/*
 * Holds optional extra user fields, parsed from JSON and written back out by getJsonMap. Both
 * fields are nullable, and the no-argument constructor leaves them null. On reading, absent keys
 * and JSON-null keys are treated alike.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.user

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

/**
 * Extra state the server keeps for a user.
 */
data class UserAdditionalData(private val unused: Int = 0) : APIModelBase<UserAdditionalData>(), Serializable, Cloneable {
    var isVipInHistory: Boolean? = null
    var growsPriceLabel: String? = null

    /**
     * Each key is checked for both presence and JSON null before reading, so a missing key leaves
     * the field null instead of throwing.
     */
    constructor(obj: JSONObject) : this() {
        if (obj.has("is_vip_in_history") && !obj.isNull("is_vip_in_history")) {
            isVipInHistory = parseBoolean(obj, "is_vip_in_history")
        }
        if (obj.has("grows_price_label") && !obj.isNull("grows_price_label")) {
            growsPriceLabel = obj.getString("grows_price_label")
        }
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        val isVipInHistory = this.isVipInHistory
        // The boolean is written as a number: true gives 1 and false gives 0. Null gives no key
        // unless keepNull adds an explicit null.
        if (isVipInHistory != null) map["is_vip_in_history"] = if (isVipInHistory) 1 else 0 else if (keepNull) map["is_vip_in_history"] = null
        val growsPriceLabel = this.growsPriceLabel
        if (growsPriceLabel != null) map["grows_price_label"] = growsPriceLabel else if (keepNull) map["grows_price_label"] = null
        return map
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    override fun equals(other: Any?): Boolean {
        if (other !is UserAdditionalData) return false
        if (isVipInHistory != other.isVipInHistory) return false
        if (growsPriceLabel != other.growsPriceLabel) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        // Null fields add 0 to the hash.
        result = 31 * result + (isVipInHistory?.hashCode() ?: 0)
        result = 31 * result + (growsPriceLabel?.hashCode() ?: 0)
        return result
    }
}
