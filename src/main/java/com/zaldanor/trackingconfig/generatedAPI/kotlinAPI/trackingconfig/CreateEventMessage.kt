/*
 * Describes a POST request to the tracking config create_event endpoint that carries one event,
 * needs no authentication and forces HTTPS. The flag methods and getParams describe the call, and
 * updateWithJson only records when a JSON reply arrived.
 */
package com.zaldanor.trackingconfig.generatedAPI.kotlinAPI.trackingconfig

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import java.util.HashMap
import org.json.JSONObject

data class CreateEventMessage constructor (protected var event: Event): APIBase(), APIDefinition, Serializable {
    companion object {
        val api = "v1/trackingconfig/create_event"
    }
    
    override fun api() = Companion.api
    
    override fun methods() = arrayOf("post")
    
    override fun  mustAuth()= false
    
    override fun  needAuth()= false
    
    override fun forceHttps() = true
    
    override fun binaryResponse() = false
    
    /**
     * The reply body is not read, and only the time the reply arrived is kept in _response_at.
     */
    override fun updateWithJson(obj: JSONObject) {
        
        _response_at = Date()
    }
    
    override fun updateWithBinary(response: ByteArray) {
        // binaryResponse returns false, so any binary reply is rejected with this exception.
        throw ParameterCheckFailException("this message does not have binary response")
    }
    
    override fun getParams(): MutableMap<String, Any> {
        val params = HashMap<String, Any>()
        
        // The event is sent as the nested map from getJsonMap under the single key "event".
        params["event"] = event.getJsonMap()
        
        return params
    }
    
    override fun getFiles(): MutableMap<String, File> {
        // The map is left empty because this request uploads no files.
        val files = HashMap<String, File>()
        
        return files
    }
    
    override fun requestEquals(req: Any?): Boolean {
        if (null == req)
            return false
        
        if (req !is CreateEventMessage)
            return false
        
        val result = true
        
        return result &&
               event.equals(req.event)
    }
    
    /**
     * Only event is compared, as in requestEquals and hashCode, so messages with equal events are
     * equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (null == other || other !is CreateEventMessage)
            return false
        
        return event.equals(other.event)
    }
    
    // Mixes the class hash in with the event hash
    override fun hashCode(): Int {
        return javaClass.hashCode() * 31 + event.hashCode()
    }
    
}
