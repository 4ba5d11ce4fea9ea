/*
 * Defines a request to v3/cms/get_cms_articles with method "get", flagged needAuth, mustAuth and
 * forceHttps. getParams supplies the language and, only when it is set, the category.
 * updateWithJson replaces articles with a fresh list parsed from the reply's required "articles"
 * array and sets _response_at. Equality and hashing also cover the received articles, checking
 * first whether they are loaded, so a message not yet answered can still be compared.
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

/**
 * Home feed articles in one language, optionally of one category.
 */
data class GetCmsArticlesMessage(
    var categoryName: String?,
    var languageCode: LanguageCode
) : APIBase(), APIDefinition, Serializable {
    lateinit var articles: MutableList<CmsArticle>

    override fun updateWithJson(obj: JSONObject) {
        if (!obj.has("articles") || obj.isNull("articles")) {
            throw ParameterCheckFailException("articles is missing in api GetCmsArticles")
        }
        val articlesArray = obj.getJSONArray("articles")
        val articlesList = mutableListOf<CmsArticle>()
        for (i in 0 until articlesArray.length()) {
            var item = articlesArray.get(i)
            // An element sent as [] becomes an article with url and title null. A non-empty array
            // or any other non-object value fails the cast with ClassCastException.
            if (item is JSONArray && item.length() == 0) item = JSONObject()
            articlesList.add(CmsArticle(item as JSONObject))
        }
        articles = articlesList
        // _response_at is set only after articles is assigned, so a parse that throws leaves both
        // as they were.
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        // A null categoryName leaves the key out entirely rather than sending null, so only
        // language_code is sent.
        categoryName?.let { params["category_name"] = it }
        params["language_code"] = languageCode.value
        return params
    }

    override fun getFiles(): Map<String, File> {
        val files = HashMap<String, File>()
        return files
    }

    override fun requestEquals(other: Any?): Boolean {
        if (other !is GetCmsArticlesMessage) return false
        if (categoryName != other.categoryName) return false
        if (languageCode != other.languageCode) return false
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (!requestEquals(other)) return false
        other as GetCmsArticlesMessage
        // Two messages match only if both or neither have articles. When both do, the lists must
        // be equal element by element in order.
        if (this::articles.isInitialized != other::articles.isInitialized || this::articles.isInitialized && articles != other.articles) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + languageCode.hashCode()
        // An unanswered message hashes its articles as 0, matching the isInitialized check in
        // equals.
        result = 31 * result + (if (this::articles.isInitialized) articles.hashCode() else 0)
        return result
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("get")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = true

    override fun binaryResponse(): Boolean = false

    companion object {
        val api: String
            get() = "v3/cms/get_cms_articles"
    }
}
