/*
 * Holds one promo code: its type and its code string. It is built from a JSON object where the
 * integer "type" and the string "code" are both required, and it turns back into a map with the
 * same two keys. Equality, hashing and cloning each work on just these two fields. Both fields
 * must be set before any of these run, because reading an unset lateinit field throws.
 */
package com.evlavan.generatedAPI.kotlinAPI.application

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.evlavan.generatedAPI.kotlinAPI.enums.PromoCodeType
import java.io.Serializable
import org.json.JSONObject

data class PromoCode(private var unused: Int = 0) : APIModelBase<PromoCode>(), Serializable, Cloneable {
    
    lateinit var type: PromoCodeType
    
    lateinit var code: String
    
    override fun getJsonMap(): Map<String, Any> {
    	return getJsonMap(false)
    }

    /**
     * keepNull is never read. Both keys are always written, since neither field can hold null.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any> {
    	
    	    val modelMap = HashMap<String, Any>()
    	
    	        // Writes the enum's integer value, not its name, which matches what the JSON
    	        // constructor reads back through fromValue.
    	        modelMap["type"] = type.value
        
        modelMap["code"] = code
        
    	    	    	
        return modelMap
    }
    
    override fun equals(other: Any?): Boolean {
    	if (other == null || other !is PromoCode) {
    		return false
    	}
    	
        if (type != other.type)
    	        return false
    	if (code != other.code)
    	        return false
    	
    	return true
    }

    override fun hashCode(): Int {
        // Starts from the class hash, then folds in each field with the usual multiply-by-31 step.
        var result = javaClass.hashCode()
            result = 31 * result + type.hashCode()
    result = 31 * result + code.hashCode()
        
        
        return result
    }

    override fun clone(): Any {
    	
    	// Starts from a blank instance whose fields are then filled by cloneTo.
    	var me = PromoCode()
    	cloneTo(me)
    	
    	return me
    }
    
    override fun cloneTo(another: Any?) {
    	// Throws ClassCastException when another is not a PromoCode.
    	var model = another as PromoCode
    	super.cloneTo(model)
        model.type = cloneField(type) as PromoCodeType
            model.code = cloneField(code)
        
    }
    
    constructor(obj: JSONObject): this() {
        
    
            // An absent key and a JSON null are rejected the same way.
            if (!obj.has("type") || obj.isNull("type"))
    			throw ParameterCheckFailException("type is missing in model PromoCode")
    		// fromValue throws on an unknown integer, so an out-of-range type also fails
    		// construction.
    		type = PromoCodeType.fromValue(obj.getInt("type"))
        
        
            if (!obj.has("code") || obj.isNull("code"))
    			throw ParameterCheckFailException("code is missing in model PromoCode")
    		code = obj.getString("code")
        
    }
    
    companion object {

    fun getComponentTypes(): Map<String, Class<*>> {
        return HashMap<String, Class<*>>()
        
        
    }

    /**
     * A null list gives an empty list rather than null.
     */
    fun getPromoCodeJsonArrayMap(array: List<PromoCode>?): List<Map<String, Any>> {
        var jsonArray = ArrayList<Map<String, Any>>()

        if (array != null) {
            jsonArray = ArrayList<Map<String, Any>>()
            for (model in array) {
                jsonArray.add(model.getJsonMap())
            }
        }

        return jsonArray
    }
    }
}
