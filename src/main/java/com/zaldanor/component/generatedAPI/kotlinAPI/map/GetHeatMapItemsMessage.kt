/*
 * Describes the authenticated GET request to v3/map/get_heat_map_items for one uid, and holds its
 * parsed reply. The request layer reads getParams, api, methods and the auth and HTTPS flags. The
 * response JSON then goes to updateWithJson, which fills result with a HeatMapResult and stamps
 * _response_at. Because result is lateinit, it must not be read before a successful
 * updateWithJson.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.map

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject

data class GetHeatMapItemsMessage(
    var uid: String
) : APIBase(), APIDefinition, Serializable {

    lateinit var result: HeatMapResult

   @Throws(ParameterCheckFailException::class)
    override fun updateWithJson(obj: JSONObject) {
       // A missing or JSON-null result key throws ParameterCheckFailException, and leaves result
       // and _response_at untouched.
       if (obj.has("result") && !obj.isNull("result")) {
           // An empty JSON array is treated as an empty object, and HeatMapResult then throws
           // because it has no items key. Any other value that is not an object fails the cast
           // with ClassCastException.
           var objresult: JSONObject = if (obj.get("result") is JSONArray && (obj.get("result") as JSONArray).length() == 0) {
               JSONObject()
           } else {
               obj.get("result") as JSONObject
           }
           result = HeatMapResult(objresult)
       } else {
           throw ParameterCheckFailException("result is missing in api GetHeatMapItems")
       }
       // This is set only after result has been parsed without error.
       _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> {
       var params = HashMap<String, Any>()
       params["uid"] = uid
        return params
    }

    override fun getFiles(): Map<String, File> {
        var files = HashMap<String, File>()
        
        return files
    }

    /**
     * Only the request inputs are compared, so two messages for the same uid match whether or not
     * either one has a response yet.
     */
    override fun requestEquals(other: Any?): Boolean {
       if (other == null) {
           return false
       }
       if (other !is GetHeatMapItemsMessage) {
           return false
       }
        if (this.uid != other.uid) {
            return false
        }
        return true
    }

    override fun api(): String {
        return Companion.api
    }

    override fun methods(): Array<String> {
        return arrayOf("get")
    }
    
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is GetHeatMapItemsMessage) {
            return false
        }
        if (this.uid != other?.uid) {
            return false
        }
        // Two messages are equal only if both lack a result, or if both have one and the two
        // results are equal.
        if (this::result.isInitialized != other::result.isInitialized ||
            (this::result.isInitialized && this.result != other.result)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + this.uid.hashCode()
        result = 31 * result + result.hashCode()
        return result
    }
    
    override fun binaryResponse(): Boolean { return false }
    
    override fun forceHttps(): Boolean { return true }
    
    override fun mustAuth(): Boolean { return true }
    
    override fun needAuth(): Boolean { return true }

    companion object {
        val api: String
            get() = "v3/map/get_heat_map_items"
    }
}
