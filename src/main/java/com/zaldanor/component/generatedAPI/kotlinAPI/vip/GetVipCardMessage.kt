/*
 * Models an authenticated GET request to the vip card endpoint and turns its JSON reply into a
 * VipInfo. The request carries no params or files, and any two instances count as the same
 * request. A reply goes through updateWithJson, which fills vipInfo and stamps the response time;
 * binary replies are refused.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.vip

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class GetVipCardMessage (private val unused: Int = 0) : APIBase(), APIDefinition, Serializable{
    /**
     * Only updateWithJson sets this, so reading it before a successful parse throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vipInfo:VipInfo

    override fun updateWithJson(obj: JSONObject) {
        // A missing key and an explicit JSON null are both rejected before any field changes.
        if (!(obj.has("vip_info")) or obj.isNull("vip_info")) {
            throw ParameterCheckFailException("vip_info is missing in api GetVipCard")
        }
        var vipInfo = obj.get("vip_info")
        // An empty array stands for an empty object
        if (vipInfo is JSONArray) {
            if (vipInfo.length() == 0) vipInfo = JSONObject()
        }
        // A non-empty array or any other non-object value fails this cast with ClassCastException
        // rather than ParameterCheckFailException.
        this.vipInfo = VipInfo(vipInfo as JSONObject)
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray){
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> {
        val map = hashMapOf<String, Any>()
        return map
    }

    override fun getFiles():Map<String, File>{
        val map = hashMapOf<String,File>()
        return map
    }

    override fun requestEquals(other: Any?): Boolean {
        if (other == null) return false
        if(other !is GetVipCardMessage) return false
        return true
    }

    companion object{
        val api: String
            get() = "v3/vip/vip_card"

    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("get")

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is GetVipCardMessage) return false

        // Two unparsed instances are equal; otherwise both must hold equal VipInfo values.
        if (this::vipInfo.isInitialized != other::vipInfo.isInitialized || this::vipInfo.isInitialized && vipInfo != other.vipInfo) return false

        return true
    }

    /**
     * Unparsed instances all share the class-based hash, matching how equals treats them.
     */
    override fun hashCode(): Int = javaClass.hashCode()*31 + (if (this::vipInfo.isInitialized) vipInfo.hashCode() else 0)

    override fun needAuth(): Boolean = true
    override fun forceHttps(): Boolean = true
    override fun mustAuth(): Boolean = true
    override fun binaryResponse(): Boolean = false
}
