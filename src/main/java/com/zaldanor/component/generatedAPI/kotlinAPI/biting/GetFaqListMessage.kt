/*
 * Describes one authenticated HTTPS GET call that fetches a list of FAQ strings for a language and
 * country. getParams turns the two constructor fields into query parameters. The JSON reply goes
 * through updateWithJson, which fills faqList and then sets _response_at to the current time.
 * requestEquals matches messages by their inputs alone, while equals and hashCode also take the
 * loaded list into account.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.biting

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import java.io.File
import java.io.Serializable
import java.util.Date
import java.util.HashMap
import org.json.JSONObject

//get_faq_list
data class GetFaqListMessage(var languageCode: LanguageCode,var countryCode: String): APIBase(), APIDefinition, Serializable {
    companion object {
        val api = "v3/biting/get_faq_list"
    }
    
    override fun api(): String {
        return api
    }
    
    override fun methods(): Array<String> {
        return arrayOf("get")
    }

    // res:
    lateinit var faqList: MutableList<String>
    
    @Throws(Exception::class)
    override fun updateWithJson(obj: JSONObject) {
        // A missing key and an explicit JSON null both throw, which leaves faqList and
        // _response_at as they were.
        if (!obj.has("faq_list") || obj.isNull("faq_list")) {
            throw ParameterCheckFailException("faq_list is missing in api GetFaqList")
        } else {
            val jsonList = obj.getJSONArray("faq_list")
            // A new list replaces any earlier result, so parsing a second reply does not append to
            // the first.
            faqList = mutableListOf<String>()
            // An empty array gives the range 0..-1, which has no steps, so faqList ends up empty
            // but initialized.
            for (i in 0..(jsonList.length()-1)) {
                val item =  jsonList.getString(i) 
                     faqList.add(item)
            }
        }
        _response_at=Date()
    }

    @Throws(Exception::class)
    override fun updateWithBinary(response: ByteArray) {
        // This call only parses JSON replies, which matches binaryResponse returning false.
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> {
        val map = HashMap<String, Any>()
        // Sends the enum's value field, not its constant name.
        map["language_code"] = languageCode.value
        map["country_code"] = countryCode
        return map
    }

    override fun needAuth(): Boolean { return true }
    
    override fun forceHttps(): Boolean { return true }
    
    override fun binaryResponse(): Boolean { return false }

    override fun mustAuth(): Boolean { return true }
        
    override fun getFiles(): Map<String, File> {
        return HashMap<String, File>()
    }  

    /**
     * Ignores faqList, so a message with no reply yet still matches one with the same language and
     * country that has a reply.
     */
    override fun requestEquals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is GetFaqListMessage) return false
        if (languageCode != other.languageCode) return false
        if (countryCode != other.countryCode) return false
        return true
    }
    
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is GetFaqListMessage) return false
        if (languageCode != other.languageCode) return false
        if (countryCode != other.countryCode) return false
        // Reading an unset lateinit throws, so the isInitialized checks come first. Two messages
        // without replies are equal, and two with replies are equal only if their lists match.
        if (this::faqList.isInitialized != other::faqList.isInitialized || this::faqList.isInitialized && faqList != other.faqList) return false
        return true
    }
    
    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + languageCode.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + (if (this::faqList.isInitialized) faqList.hashCode() else 0)
        return result
    }
}
