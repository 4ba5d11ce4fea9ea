/*
 * Defines the authenticated HTTPS GET call to v3/article/get_article_list. getParams sends the
 * language, country and category, and updateWithJson turns the article_list reply into Article
 * models and stamps _response_at. The reply is JSON only, so updateWithBinary always throws.
 * requestEquals compares only the three request values, while equals and hashCode also take the
 * parsed list into account.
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

data class GetArticleListMessage(var languageCode: LanguageCode , var countryCode: String , var categoryName: String ): APIBase(), APIDefinition, Serializable {

   lateinit var articleList: MutableList<Article> 

  /**
   * If any element fails to parse, articleList keeps the articles read so far and _response_at is
   * not updated.
   */
  override fun updateWithJson(obj: JSONObject) {
    if (!obj.has("article_list") || obj.isNull("article_list")) {
      throw ParameterCheckFailException("article_list is missing in api GetArticleList")
    }
    val articleListArray = obj.getJSONArray("article_list")
     this.articleList = arrayListOf<Article>()
    for (i in 0..articleListArray.length() - 1) {
        var articleListJson = articleListArray.get(i)
        // An empty JSON array in an object's place becomes an empty JSONObject. The Article
        // constructor then rejects it with ParameterCheckFailException because feeds_id is
        // missing. Any other element that is not an object fails the cast.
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
    // The enum is sent through its value property.
    map.put("language_code", this.languageCode.value)
    map.put("country_code", this.countryCode)
    map.put("category_name", this.categoryName)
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
   * Only the request values are compared, so a message still matches here before and after its
   * reply arrives.
   */
  override fun requestEquals(other: Any?): Boolean {
    if (other !is GetArticleListMessage) return false
        if (this.languageCode != other.languageCode) return false
        if (this.countryCode != other.countryCode) return false
        if (this.categoryName != other.categoryName) return false
     return true
}

  override fun api(): String {
    return api

  }

  companion object {
    val api: String
      get() = "v3/article/get_article_list"
  }

  override fun methods(): Array<out String> {
    return arrayOf("get")
  }

  override fun equals(other: Any?): Boolean {
    if (other is GetArticleListMessage) {
        if (this.languageCode != other.languageCode) return false
        if (this.countryCode != other.countryCode) return false
        if (this.categoryName != other.categoryName) return false
        // && binds tighter than ||. The messages are unequal if one list is set and the other is
        // not, or if both are set and differ. Two messages with no reply and equal parameters are
        // equal.
        if (this::articleList.isInitialized != other::articleList.isInitialized || this::articleList.isInitialized && articleList != other.articleList) return false
         return true
    }
    return false
}

  override fun hashCode(): Int {
    var _hash = javaClass.hashCode()
        _hash = _hash * 31 + languageCode.hashCode()
        _hash = _hash * 31 + countryCode.hashCode()
        _hash = _hash * 31 + categoryName.hashCode()
        // A list that is not yet set adds 0, so hashCode works before any reply and agrees with
        // equals.
        _hash = _hash * 31 + (if (this::articleList.isInitialized) articleList.hashCode() else 0)
    return _hash
  }

}
