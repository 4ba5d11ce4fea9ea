/*
 * Describes the authenticated GET request to v3/map/get_local_insect, which is sent with a country
 * code, a language code and a point. It holds the list of LocalInsect values parsed from the
 * reply. getParams turns the three inputs into the request map. updateWithJson turns the result
 * array into result and then stamps _response_at. requestEquals matches on the inputs alone, while
 * equals also compares the parsed list.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.map

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject

data class GetLocalInsectMessage(
    var countryCode: String,
    var languageCode: LanguageCode,
    var point: Point
) : APIBase(), APIDefinition, Serializable {

    lateinit var result: MutableList<LocalInsect>

   @Throws(ParameterCheckFailException::class)
    override fun updateWithJson(obj: JSONObject) {
       // A missing or null result throws ParameterCheckFailException, and a result that is not an
       // array makes getJSONArray throw.
       if (obj.has("result") && !obj.isNull("result")) {
           val jsonArrayresult = obj.getJSONArray("result")
           // A fresh list replaces any earlier result, so calling this twice keeps only the second
           // reply.
           result = ArrayList<LocalInsect>()
           // For an empty array the range is 0..-1, so the loop runs zero times and result stays
           // an empty list. For three elements it visits 0, 1 and 2.
           for (index in 0..(jsonArrayresult.length()-1)) {
               // An element that is an empty array becomes an empty object before it is given to
               // LocalInsect. Any other element that is not an object fails the cast.
               var objresultElement: JSONObject = if (jsonArrayresult.get(index) is JSONArray && (jsonArrayresult.get(index) as JSONArray).length() == 0) {
                   JSONObject()
               } else {
                   jsonArrayresult.get(index) as JSONObject
               }
               val element= LocalInsect(objresultElement)
               result.add(element)
           }
       } else {
           throw ParameterCheckFailException("result is missing in api GetLocalInsect")
       }
       _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> {
       var params = HashMap<String, Any>()
       params["country_code"] = countryCode
       // The enum is sent as its value, and the point as its jsonMap, not as the objects
       // themselves.
       params["language_code"] = languageCode.value
       params["point"] = point.jsonMap
        return params
    }

    override fun getFiles(): Map<String, File> {
        var files = HashMap<String, File>()
        
        return files
    }

    override fun requestEquals(other: Any?): Boolean {
       if (other == null) {
           return false
       }
       if (other !is GetLocalInsectMessage) {
           return false
       }
        if (this.countryCode != other.countryCode) {
            return false
        }
        if (this.languageCode != other.languageCode) {
            return false
        }
        if (this.point != other.point) {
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
        if (other == null || other !is GetLocalInsectMessage) {
            return false
        }
        if (this.countryCode != other?.countryCode) {
            return false
        }
        if (this.languageCode != other?.languageCode) {
            return false
        }
        if (this.point != other?.point) {
            return false
        }
        // A message with a parsed result never equals one without, even when all three inputs
        // match.
        if (this::result.isInitialized != other::result.isInitialized) {
            return false
        }
        if (this::result.isInitialized && this.result != other.result) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + this.countryCode.hashCode()
        result = 31 * result + this.languageCode.hashCode()
        result = 31 * result + this.point.hashCode()
        result = 31 * result + result.hashCode()
        return result
    }
    
    override fun binaryResponse(): Boolean { return false }
    
    override fun forceHttps(): Boolean { return true }
    
    override fun mustAuth(): Boolean { return true }
    
    override fun needAuth(): Boolean { return true }

    companion object {
        val api: String
            get() = "v3/map/get_local_insect"
    }
}
