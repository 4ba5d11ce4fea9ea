/*
 * Describes one authenticated GET call to v3/cms/get_name_list, marked deprecated. It sends
 * language, country and category, and reads back a list of SimpleCmsItem. getParams flattens the
 * constructor fields into a string-keyed map, and updateWithJson parses the reply into items and
 * records _response_at. items is lateinit, so reading it before a successful updateWithJson
 * throws. requestEquals looks at the three request fields only, whereas equals and hashCode also
 * include items once it has been set.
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

@Deprecated(message = "")
data class GetNameListMessage(
  /** 语系代码(EN/TW/JP...) */
  var languageCode:LanguageCode , 
  /** 国家代码(US/HK/JP...) */
  var countryCode:String , 
  var category:String 
) : APIBase(), APIDefinition, Serializable {
  /** 项目列表 */
  lateinit var items:List<SimpleCmsItem> 

  override fun api(): String = api

  override fun methods(): Array<String> = arrayOf("get")

  override fun forceHttps(): Boolean = true

  override fun mustAuth(): Boolean = true

  override fun needAuth(): Boolean = true

  override fun binaryResponse(): Boolean = false

  override fun updateWithJson(obj: JSONObject) {
    // The call fails when the key is absent or holds JSON null, and items is left untouched in
    // that case.
    if (!obj.has("items") || obj.isNull("items")) {
      throw ParameterCheckFailException("items is missing in api GetNameList")
    }
    val itemsArray = obj.getJSONArray("items")
    // A new list is built on every call, so items always reflects only the latest reply.
    this.items = mutableListOf()
    // With items of [{...}, []], the loop runs for i=0 and i=1. The second entry becomes an empty
    // JSONObject before SimpleCmsItem is built.
    for (i in 0..itemsArray.length() - 1) {
      // an empty JSON array stands for an empty object
      val _iobj = (if (itemsArray.get(i) is JSONArray && (itemsArray.get(i) as JSONArray).length() == 0) {
          	        JSONObject()
          	      } else itemsArray.get(i)) as JSONObject
      (this.items as MutableList<SimpleCmsItem>).add(SimpleCmsItem(_iobj))
    }
    // The timestamp is set only when every element converted without throwing.
    this._response_at = Date()
  }

  override fun updateWithBinary(response: ByteArray) {
    // binaryResponse returns false, so this path is rejected outright.
    throw ParameterCheckFailException("this message does not have binary response")
  }

  override fun getParams(): Map<String, Any> {
    val urlData = hashMapOf<String, Any>()
    // The enum's value property is sent, not the enum constant.
    urlData["language_code"] = this.languageCode.value
    
    urlData["country_code"] = this.countryCode
    
    // category is passed through unchanged; nothing checks its content here.
    urlData["category"] = this.category
    
    return urlData
  }

  /**
   * This call uploads no files.
   */
  override fun getFiles(): Map<String, File> = hashMapOf()

  override fun requestEquals(other: Any?): Boolean {
    if (other == null) return false
    if (other !is GetNameListMessage) return false
    if (this.languageCode != other.languageCode) return false
    if (this.countryCode != other.countryCode) return false
    // Only these three request fields decide whether two requests match; items is ignored.
    if (this.category != other.category) return false
    return true
  }

  override fun equals(other: Any?): Boolean {
    if (other == null) return false
    if (other !is GetNameListMessage) return false
    if (this.languageCode != other.languageCode) return false
    if (this.countryCode != other.countryCode) return false
    if (this.category != other.category) return false
    // Equal only when items is unset on both sides, or set on both and equal. The short-circuit
    // avoids reading an unset lateinit.
    if (this::items.isInitialized != other::items.isInitialized || this::items.isInitialized && items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    // Seeding with the runtime class's hash folds the message type into the result.
    var result = javaClass.hashCode()
    result = 31 * result + this.languageCode.hashCode()
    result = 31 * result + this.countryCode.hashCode()
    result = 31 * result + this.category.hashCode()
    // An unset items adds 0, consistent with equals treating two unset lists as equal.
    result = 31 * result + (if (this::items.isInitialized) items.hashCode() else 0)
    return result
  }

  companion object {
    /**
     * A getter with no backing field; api() returns this path.
     */
    val api : String
        get() = "v3/cms/get_name_list"

  }

}
