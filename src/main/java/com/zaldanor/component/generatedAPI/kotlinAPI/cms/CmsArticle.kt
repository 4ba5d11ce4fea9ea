/*
 * Reads an optional url and title from a JSON object and writes them back as a map for
 * serialization. equals and hashCode compare only these two fields.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

/**
 * An article of the home feed.
 */
data class CmsArticle(private val unused: Int = 0) : APIModelBase<CmsArticle>(), Serializable, Cloneable {
    var url: String? = null
    var title: String? = null

    /**
     * A key that is missing or JSON null leaves its field null; any other value is read with
     * getString.
     */
    constructor(obj: JSONObject) : this() {
        if (obj.has("url") && !obj.isNull("url")) {
            url = obj.getString("url")
        }
        if (obj.has("title") && !obj.isNull("title")) {
            title = obj.getString("title")
        }
    }

    /**
     * keepNull decides how absent fields appear. With url "a" and title null, false gives {url=a}
     * and true gives {url=a, title=null}. The no-argument override uses false.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        val url = this.url
        if (url != null) map["url"] = url else if (keepNull) map["url"] = null
        val title = this.title
        if (title != null) map["title"] = title else if (keepNull) map["title"] = null
        return map
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    override fun equals(other: Any?): Boolean {
        if (other !is CmsArticle) return false
        if (url != other.url) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }
}
