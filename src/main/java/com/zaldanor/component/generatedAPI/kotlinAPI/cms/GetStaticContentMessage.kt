/*
 * Describes one authenticated GET request, sent over HTTPS, that fetches static content for a
 * content type, a language code and a country code. getParams turns the three constructor fields
 * into query parameters, and updateWithJson later fills content from the JSON reply and sets
 * _response_at to the current time. requestEquals compares only the request fields. equals and
 * hashCode also include content, and they treat an unset content as a value of its own.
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

import org.json.JSONObject

/**
 * Get static content
 */
public data class GetStaticContentMessage(
  protected var contentType: String,
  protected var languageCode: LanguageCode,
  protected var countryCode: String
) : APIBase(), APIDefinition, Serializable {
  /**
   * Stays uninitialized until updateWithJson succeeds.
   */
  public lateinit var content: String

  override fun updateWithJson(obj: JSONObject) {
    // A missing key and a JSON null both throw here, so content keeps its earlier state and
    // _response_at is not updated.
    if (!obj.has("content") || obj.isNull("content")) throw ParameterCheckFailException("content is missing in api GetStaticContent")
    content = obj.getString("content")
    _response_at = Date()
  }

  override fun needAuth(): Boolean = true

  override fun mustAuth(): Boolean = true

  override fun updateWithBinary(response: ByteArray) {
    throw ParameterCheckFailException("this message does not have binary response")
  }

  override fun getParams(): Map<String, Any> {
    val map = HashMap<String, Any>()
    map.put("content_type", contentType)
    // Sends the enum's value field, not its name.
    map.put("language_code", languageCode.value)
    map.put("country_code", countryCode)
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
   * Two messages with different parsed content still match here, because only the three request
   * fields are compared.
   */
  override fun requestEquals(other: Any?): Boolean {
    if (other == null) return false
    if (other !is GetStaticContentMessage) return false
    if (contentType != other.contentType) return false
    if (languageCode != other.languageCode) return false
    if (countryCode != other.countryCode) return false

    return true
  }

  override fun equals(other: Any?): Boolean {
    if (other == null) return false
    if (other !is GetStaticContentMessage) return false
    if (contentType != other.contentType) return false
    if (languageCode != other.languageCode) return false
    if (countryCode != other.countryCode) return false
    // Two unset contents count as equal, and an unset content never equals a set one; checking
    // isInitialized first avoids reading an unset lateinit, which would throw.
    if (this::content.isInitialized != other::content.isInitialized || this::content.isInitialized && content != other.content) return false
    return true
  }

  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    result = 31 * result + contentType.hashCode()
    result = 31 * result + languageCode.hashCode()
    result = 31 * result + countryCode.hashCode()
    // An unset content adds 0, which agrees with equals treating two unset contents as equal.
    result = 31 * result + (if (this::content.isInitialized) content.hashCode() else 0)
    return result
  }


  companion object {
    val api: String
      get() = "v3/cms/get_static_content"
  }
}
