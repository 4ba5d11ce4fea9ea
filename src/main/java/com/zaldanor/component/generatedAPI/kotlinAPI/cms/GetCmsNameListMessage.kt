/*
 * Describes one authenticated GET call to v3/cms/get_cms_name_list. The three constructor fields
 * are the request, and getParams turns them into a parameter map. updateWithJson fills cmsNameList
 * from the reply and stamps _response_at. Because cmsNameList is lateinit, it must not be read
 * before updateWithJson has succeeded. requestEquals compares only the request fields, while
 * equals and hashCode also include the response list once it is set.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class GetCmsNameListMessage(
  /** 多項配置集合uids */
  var cmsNameUids:List<String> , 
  /** 語系代碼(EN/TW/JP...) */
  var languageCode:LanguageCode , 
  /** 國家代碼(US/HK/JP...) */
  var countryCode:String 
) : APIBase(), APIDefinition, Serializable {
  /** 取得對應uid,語系,國家的多項配置 */
  lateinit var cmsNameList:List<CmsName> 

  override fun api(): String = api

  override fun methods(): Array<String> = arrayOf("get")

  override fun forceHttps(): Boolean = true

  override fun mustAuth(): Boolean = true

  override fun needAuth(): Boolean = true

  override fun binaryResponse(): Boolean = false

  override fun updateWithJson(obj: JSONObject) {
    // A missing key and an explicit JSON null are both rejected before anything is assigned, so
    // cmsNameList keeps whatever it held before.
    if (!obj.has("cms_name_list") || obj.isNull("cms_name_list")) {
      throw ParameterCheckFailException("cms_name_list is missing in api GetCmsNameList")
    }
    val cms_name_listArray = obj.getJSONArray("cms_name_list")
    // A fresh list replaces any earlier result, so a second reply overwrites the first instead of
    // appending to it.
    this.cmsNameList = mutableListOf()
    // For an empty array the range is 0..-1, so the loop runs zero times and cmsNameList ends up
    // as an empty list.
    for (i in 0..cms_name_listArray.length() - 1) {
      // an empty JSON array stands for an empty object
      val _iobj = (if (cms_name_listArray.get(i) is JSONArray && (cms_name_listArray.get(i) as JSONArray).length() == 0) {
          	        JSONObject()
          	      } else cms_name_listArray.get(i)) as JSONObject
      (this.cmsNameList as MutableList<CmsName>).add(CmsName(_iobj))
    }
    // This is reached only after every element has parsed, so a throw above leaves the timestamp
    // as it was.
    this._response_at = Date()
  }

  override fun updateWithBinary(response: ByteArray) {
    throw ParameterCheckFailException("this message does not have binary response")
  }

  override fun getParams(): Map<String, Any> {
    val urlData = hashMapOf<String, Any>()
    // The list object itself goes into the map, not a joined string.
    urlData["cms_name_uids"] = this.cmsNameUids
    
    // The enum's value property is sent, not the enum constant.
    urlData["language_code"] = this.languageCode.value
    
    urlData["country_code"] = this.countryCode
    
    
    return urlData
  }

  override fun getFiles(): Map<String, File> = hashMapOf()

  override fun requestEquals(other: Any?): Boolean {
    if (other == null) return false
    if (other !is GetCmsNameListMessage) return false
    // Lists compare element by element in order, so the same uids in another order count as a
    // different request.
    if (this.cmsNameUids != other.cmsNameUids) return false
    if (this.languageCode != other.languageCode) return false
    if (this.countryCode != other.countryCode) return false
    return true
  }

  override fun equals(other: Any?): Boolean {
    if (other == null) return false
    if (other !is GetCmsNameListMessage) return false
    if (this.cmsNameUids != other.cmsNameUids) return false
    if (this.languageCode != other.languageCode) return false
    if (this.countryCode != other.countryCode) return false
    // Both lists unset, or both set and equal, passes. The short-circuit keeps an unset lateinit
    // from being read.
    if (this::cmsNameList.isInitialized != other::cmsNameList.isInitialized || this::cmsNameList.isInitialized && cmsNameList != other.cmsNameList) return false
    return true
  }

  override fun hashCode(): Int {
    // Starting from the runtime class's hash mixes the message type into the result.
    var result = javaClass.hashCode()
    result = 31 * result + this.cmsNameUids.hashCode()
    result = 31 * result + this.languageCode.hashCode()
    result = 31 * result + this.countryCode.hashCode()
    // An unset list adds 0, matching equals, which treats two unset lists as equal.
    result = 31 * result + (if (this::cmsNameList.isInitialized) cmsNameList.hashCode() else 0)
    return result
  }

  companion object {
    val api : String
        get() = "v3/cms/get_cms_name_list"

  }

}
