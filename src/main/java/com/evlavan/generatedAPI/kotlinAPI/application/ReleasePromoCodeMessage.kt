/*
 * Describes an authenticated POST request to the promo code release endpoint. It sends a list of
 * integer types and receives a list of PromoCode objects. getParams supplies the request
 * parameters, and updateWithJson fills codes from the reply and stamps the response time, so codes
 * stays unset until a reply has been parsed. requestEquals compares only what was sent, while
 * equals and hashCode also cover the received codes when they are set.
 */
package com.evlavan.generatedAPI.kotlinAPI.application

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class ReleasePromoCodeMessage(
    var types: List<Int>
    ) : APIBase(), APIDefinition, Serializable {

    
    
    /**
     * Set by updateWithJson. Reading it before then throws, which is why equals and hashCode check
     * isInitialized first.
     */
    lateinit var codes: MutableList<PromoCode>

    
    companion object {
        val api: String
            get() = "v3/application/release_promo_code"
    }
    

    override fun updateWithJson(obj: JSONObject) {
        
        
            if (!obj.has("codes") || obj.isNull("codes"))
                throw ParameterCheckFailException("codes is missing in api ReleasePromoCode")
        val jsonArray_codes = obj.getJSONArray("codes")
        codes = ArrayList()
        // For an empty array the range 0..-1 is empty, so codes ends up as an empty list.
        for (i in 0..(jsonArray_codes.length() - 1)) {
            var modelJson = jsonArray_codes.get(i)
            // An empty array entry becomes an empty object, which then fails in PromoCode's
            // constructor because "type" is missing.
            if (modelJson is JSONArray && modelJson.length() == 0) {
                modelJson = JSONObject() // convert empty array to empty map
            }
            codes.add(PromoCode(modelJson as JSONObject))
        }
        
        
        
    	// Reached only when every entry parsed, since any failure above throws before the
    	// timestamp is set.
    	this._response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
    	throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> {
        
        val map = HashMap<String, Any>()
        
        // types is sent as given, a list of integers, under the key "types".
        map.put("types", types)
        
        return map
    }

    override fun getFiles(): Map<String, File> {
        
        val map = HashMap<String, File>()
        
        
        return map
    }
    
    override fun forceHttps() = true
    
    override fun needAuth() = true
    
    override fun mustAuth() = true
    
    override fun binaryResponse() = false
    
    override fun api() = api
    
    override fun methods() = arrayOf("post")
    
    override fun requestEquals(other: Any?): Boolean {
    	if (other == null || other !is ReleasePromoCodeMessage) {
    		return false
    	}
    	
        if (types != other.types)
    	        return false
    	
    	return true
    }

    override fun equals(other: Any?): Boolean {
    	if (other == null || other !is ReleasePromoCodeMessage) {
    		return false
    	}
    	
        if (types != other.types)
    	        return false
    	// Both sides must agree on whether codes is set, and the lists are compared only when both
    	// are set.
    	if (this::codes.isInitialized != other::codes.isInitialized || this::codes.isInitialized && codes != other.codes)
    	        return false
    	
    	return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
            result = 31 * result + types.hashCode()
    // Unset codes adds 0, so two messages with equal types and both codes unset hash alike, as
    // equals treats them as equal.
    result = 31 * result + (if (this::codes.isInitialized) codes.hashCode() else 0)
        
        
        return result
    }
    
}
