/*
 * Defines the authenticated HTTPS GET call to v3/article/get_biting_article_list, which sends only
 * language and country. The article_list reply is parsed element by element through the Article
 * constructor, and _response_at is set only after all elements are read. Binary replies are
 * refused. requestEquals looks only at the two request values, while equals and hashCode also
 * cover the parsed list and treat an unset list as a distinct state.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.article

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

data class GetBitingArticleListMessage(var languageCode: LanguageCode , var countryCode: String ): APIBase(), APIDefinition, Serializable {

   lateinit var articleList: MutableList<Article> 

  override fun updateWithJson(obj: JSONObject) {
    if (!obj.has("article_list") || obj.isNull("article_list")) {
      throw ParameterCheckFailException("article_list is missing in api GetBitingArticleList")
    }
    val articleListArray = obj.getJSONArray("article_list")
     // The list is replaced rather than appended to, so a second reply discards the articles from
     // the first.
     this.articleList = arrayListOf<Article>()
    // An empty array gives the range 0..-1, leaving articleList empty but initialized.
    for (i in 0..articleListArray.length() - 1) {
        var articleListJson = articleListArray.get(i)
        // An empty array standing in for an object becomes an empty JSONObject, which Article then
        // rejects for its missing feeds_id.
        if (articleListJson is JSONArray && articleListJson.length() == 0) {
            articleListJson = JSONObject()
        }
        val articleListModel = Article(articleListJson as JSONObject)
        this.articleList.add(articleListModel)
    }
    this._response_at = Date()
  }

  override fun updateWithBinary(response: ByteArray) {
    throw ParameterCheckFailException("this message does not have binary response")
  }

  override fun binaryResponse(): Boolean {
    return false
  }

  override fun getParams(): Map<String, Any> {
    val map = HashMap<String, Any>()
    map.put("language_code", this.languageCode.value)
    map.put("country_code", this.countryCode)
    return map
  }

  override fun getFiles(): Map<String, File> {
    return HashMap<String, File>()
  }

  override fun forceHttps(): Boolean {
    return true
  }

  override fun mustAuth(): Boolean {
    return true
  }

  override fun needAuth(): Boolean {
    return true
  }

  /**
   * The reply list is ignored here; only language and country decide the match.
   */
  override fun requestEquals(other: Any?): Boolean {
    if (other !is GetBitingArticleListMessage) return false
        if (this.languageCode != other.languageCode) return false
        if (this.countryCode != other.countryCode) return false
     return true
}

  override fun api(): String {
    return api

  }

  companion object {
    val api: String
      get() = "v3/article/get_biting_article_list"
  }

  override fun methods(): Array<out String> {
    return arrayOf("get")
  }

  override fun equals(other: Any?): Boolean {
    if (other is GetBitingArticleListMessage) {
        if (this.languageCode != other.languageCode) return false
        if (this.countryCode != other.countryCode) return false
        // The messages are unequal when exactly one list is set, or when both are set and differ.
        if (this::articleList.isInitialized != other::articleList.isInitialized || this::articleList.isInitialized && articleList != other.articleList) return false
         return true
    }
    return false
}

  override fun hashCode(): Int {
    var _hash = javaClass.hashCode()
        _hash = _hash * 31 + languageCode.hashCode()
        _hash = _hash * 31 + countryCode.hashCode()
        // An unset list contributes 0, which matches equals treating two unset lists as equal.
        _hash = _hash * 31 + (if (this::articleList.isInitialized) articleList.hashCode() else 0)
    return _hash
  }

}
