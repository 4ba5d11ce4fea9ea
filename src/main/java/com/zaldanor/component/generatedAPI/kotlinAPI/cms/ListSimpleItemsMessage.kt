/*
 * Describes one authenticated GET request, sent over HTTPS, that lists simple CMS items for a
 * language code, a country code and a content type. Those three fields become the query parameters
 * from getParams. updateWithJson rebuilds items by turning each element of the reply's "items"
 * array into a SimpleCmsItem, then sets _response_at. requestEquals ignores items, while equals
 * and hashCode include items whether or not they are set.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode

import java.io.File
import java.io.Serializable
import java.util.Date
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

/**
 * List simple items
 */
public data class ListSimpleItemsMessage(
  public var languageCode: LanguageCode,
  public var countryCode: String,
  public var contentType: String
) : APIBase(), APIDefinition, Serializable {
  /**
   * Uninitialized until a response is parsed.
   */
  public lateinit var items: List<SimpleCmsItem>

  override fun updateWithJson(obj: JSONObject) {
    if (!obj.has("items") || obj.isNull("items")) throw ParameterCheckFailException("items is missing in api ListSimpleItems")
    val _jArrayItems = obj.getJSONArray("items")
    // A new list replaces any earlier result before the loop runs. If an element fails below,
    // items keeps only the entries added so far, and _response_at is not updated.
    items = mutableListOf<SimpleCmsItem>()
    /* An empty JSONArray in place of an item is read as an empty JSONObject */
    for (i in 0.._jArrayItems.length() - 1) {
      val _jArrayItemsCur = if((_jArrayItems.get(i) is JSONArray) && (_jArrayItems.get(i) as JSONArray).length() == 0) {
        JSONObject()
      } else {
        // Any other element, such as a string or a non-empty array, fails this cast with a
        // ClassCastException.
        _jArrayItems.get(i) as JSONObject
      }
      // This local obj hides the method's obj parameter inside the loop.
      val obj = SimpleCmsItem(_jArrayItemsCur)
      (items as MutableList<SimpleCmsItem>).add(obj)
    }
    _response_at = Date()
  }

  override fun needAuth(): Boolean = true

  override fun mustAuth(): Boolean = true

  override fun updateWithBinary(response: ByteArray) {
    throw ParameterCheckFailException("this message does not have binary response")
  }

  override fun getParams(): Map<String, Any> {
    val map = HashMap<String, Any>()
    map.put("language_code", languageCode.value)
    map.put("country_code", countryCode)
    map.put("content_type", contentType)
    return map
  }

  override fun getFiles(): Map<String, File> {
    val map = HashMap<String, File>()
    return map
  }

  override fun api(): String = api

  override fun methods(): Array<String> = arrayOf("get")

  override fun forceHttps(): Boolean = true

  override fun binaryResponse(): Boolean = false
  /**
   * Parsed items play no part in this request comparison.
   */
  override fun requestEquals(other: Any?): Boolean {
    if (other == null) return false
    if (other !is ListSimpleItemsMessage) return false
    if (languageCode != other.languageCode) return false
    if (countryCode != other.countryCode) return false
    if (contentType != other.contentType) return false

    return true
  }

  override fun equals(other: Any?): Boolean {
    if (other == null) return false
    if (other !is ListSimpleItemsMessage) return false
    if (languageCode != other.languageCode) return false
    if (countryCode != other.countryCode) return false
    if (contentType != other.contentType) return false
    // Two unset lists count as equal, and an unset list never equals a set one. Set lists are
    // compared element by element with SimpleCmsItem's equals.
    if (this::items.isInitialized != other::items.isInitialized || this::items.isInitialized && items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    result = 31 * result + languageCode.hashCode()
    result = 31 * result + countryCode.hashCode()
    result = 31 * result + contentType.hashCode()
    // An unset list adds 0, so hashCode stays consistent with the unset case in equals.
    result = 31 * result + (if (this::items.isInitialized) items.hashCode() else 0)
    return result
  }


  companion object {
    /**
     * api() returns this path, and every instance shares it.
     */
    val api: String
      get() = "v3/cms/list_simple_items"
  }
}
