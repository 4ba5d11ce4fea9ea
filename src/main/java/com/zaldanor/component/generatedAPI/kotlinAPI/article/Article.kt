/*
 * Models one article from the article list replies. The JSON constructor checks each key and
 * copies it into the lateinit fields, and getJsonMap writes the fields back under the same
 * snake_case keys. Equality and hashing cover the seven content fields. clone creates an empty
 * instance and lets cloneTo fill it. Because every field is lateinit, getJsonMap, equals, hashCode
 * and clone throw UninitializedPropertyAccessException on an instance that was built with the
 * no-argument constructor and never filled.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.article

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

data class Article(private var unused: Int = 0) : APIModelBase<Article>(), Serializable, Cloneable {

   lateinit var feedsId: String 
   lateinit var title: String 
   lateinit var subTitle: String 
   lateinit var mainImageUrl: String 
   lateinit var linkUrl: String 
   lateinit var type: String 
   lateinit var categoryNames: MutableList<String> 

  /**
   * Each key is checked before it is read. A key that is absent or holds JSON null raises
   * ParameterCheckFailException naming the field, and the first such key stops construction.
   */
  constructor(obj: JSONObject):this() {
    if (!obj.has("feeds_id") || obj.isNull("feeds_id")) {
      throw ParameterCheckFailException("feedsId is missing in model Article")
    }
    this.feedsId = obj.getString("feeds_id")
    if (!obj.has("title") || obj.isNull("title")) {
      throw ParameterCheckFailException("title is missing in model Article")
    }
    this.title = obj.getString("title")
    if (!obj.has("sub_title") || obj.isNull("sub_title")) {
      throw ParameterCheckFailException("subTitle is missing in model Article")
    }
    this.subTitle = obj.getString("sub_title")
    if (!obj.has("main_image_url") || obj.isNull("main_image_url")) {
      throw ParameterCheckFailException("mainImageUrl is missing in model Article")
    }
    this.mainImageUrl = obj.getString("main_image_url")
    if (!obj.has("link_url") || obj.isNull("link_url")) {
      throw ParameterCheckFailException("linkUrl is missing in model Article")
    }
    this.linkUrl = obj.getString("link_url")
    if (!obj.has("type") || obj.isNull("type")) {
      throw ParameterCheckFailException("type is missing in model Article")
    }
    this.type = obj.getString("type")
    if (!obj.has("category_names") || obj.isNull("category_names")) {
      throw ParameterCheckFailException("categoryNames is missing in model Article")
    }
    val categoryNamesArray = obj.getJSONArray("category_names")
     this.categoryNames = arrayListOf<String>()
    // An empty array gives the range 0..-1, so the loop adds nothing and categoryNames ends up
    // empty but initialized.
    for (i in 0..categoryNamesArray.length() - 1) {
          this.categoryNames.add(categoryNamesArray.getString(i))
    }
  }

  /**
   * The map holds the categoryNames list itself rather than a copy, so later changes to the list
   * show through the map.
   */
  fun getJsonMap(keepNull: Boolean): Map<String, Any> {
    val map = HashMap<String, Any>()
    map.put("feeds_id", this.feedsId)
    map.put("title", this.title)
    map.put("sub_title", this.subTitle)
    map.put("main_image_url", this.mainImageUrl)
    map.put("link_url", this.linkUrl)
    map.put("type", this.type)
          map.put("category_names", this.categoryNames)
    return map
  }

    override fun getJsonMap(): Map<String, Any> {
      return this.getJsonMap(false)
    }

  companion object {
    /**
     * A null list yields an empty list instead of null; otherwise each Article becomes its map, in
     * the same order.
     */
    fun getArticleJsonArrayMap(array: List<Article>?): List<Map<String, Any>> {
      return if (array != null) {
        array.map {
          it.getJsonMap()
        }
      } else {
        arrayListOf()
      }
    }
    /**
     * The getter builds a new map on every read, pairing the list field categoryNames with its
     * element class.
     */
    val componentTypes: Map<String, Class<*>>
      get() = hashMapOf(
        "categoryNames" to String::class.java,
      )
  }

  /**
   * Fields are compared in order and the first difference returns false; categoryNames uses list
   * equality, so element order matters.
   */
  override fun equals(other: Any?): Boolean {
    if (other is Article) {
        if (this.feedsId != other.feedsId) return false
        if (this.title != other.title) return false
        if (this.subTitle != other.subTitle) return false
        if (this.mainImageUrl != other.mainImageUrl) return false
        if (this.linkUrl != other.linkUrl) return false
        if (this.type != other.type) return false
        if (this.categoryNames != other.categoryNames) return false
         return true
    }
    return false
}

  /**
   * Folds the same fields that equals compares into a hash with factor 31, letting Int overflow
   * wrap, so equal articles hash alike.
   */
  override fun hashCode(): Int {
    var _hash = javaClass.hashCode()
        _hash = _hash * 31 + feedsId.hashCode()
        _hash = _hash * 31 + title.hashCode()
        _hash = _hash * 31 + subTitle.hashCode()
        _hash = _hash * 31 + mainImageUrl.hashCode()
        _hash = _hash * 31 + linkUrl.hashCode()
        _hash = _hash * 31 + type.hashCode()
        _hash = _hash * 31 + categoryNames.hashCode()
    return _hash
  }

  override fun clone(): Any {
    val obj = Article()
    this.cloneTo(obj)
    return obj
  }

  /**
   * The cast fails for anything that is not an Article; the parent's cloneTo runs before the
   * fields are assigned.
   */
  override fun cloneTo(obj: Any?) {
    val targetObj = obj as Article
    super.cloneTo(targetObj)
    targetObj.feedsId = this.cloneField(feedsId)
    targetObj.title = this.cloneField(title)
    targetObj.subTitle = this.cloneField(subTitle)
    targetObj.mainImageUrl = this.cloneField(mainImageUrl)
    targetObj.linkUrl = this.cloneField(linkUrl)
    targetObj.type = this.cloneField(type)
        // A new list is created so the clone does not share the source's list instance.
        targetObj.categoryNames = arrayListOf()
    for (_item in this.categoryNames) {
            targetObj.categoryNames.add(this.cloneField(_item))
    }
  }

}
