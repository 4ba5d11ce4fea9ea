package com.zaldanor.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

/**
 *
 * <ul>
 *  <li>[CmsTagValueString] CmsTag field kind of value, string : plain text tag</li>
 *  <li>[CmsTagValueTag] CmsTag field kind of value, tag content</li>
 *  <li>[CmsTagValueImage] CmsTag field kind of value, img</li>
 *  <li>[CmsTagValueMain] CmsTag field kind of value, main attribute tag</li>
 *  <li>[CmsTagValueTaxonomyName] CmsTag field kind of value, taxonomy name</li>
 *  <li>[CmsTagValueColor] CmsTag field kind of value, color</li>
 * </ul>
 */
enum class CmsTagValueType(val value: Int) {
  /**
   * The numeric codes run 0 to 5 in declaration order; fromValue maps each back, and 6 or more
   * throws.
   */
  CmsTagValueString(0),
  CmsTagValueTag(1),
  CmsTagValueImage(2),
  CmsTagValueMain(3),
  CmsTagValueTaxonomyName(4),
  CmsTagValueColor(5);

  companion object {
    fun fromValue(value: Int) : CmsTagValueType {
      CmsTagValueType.values().forEach {
        if (it.value == value) return it
      }
      throw ParameterCheckFailException("incorrect value $value for enum CmsTagValueType")
    }

    /**
     * Compares against the Kotlin constant name, which is case sensitive, so "cmsTagValueTag"
     * throws.
     */
    fun fromName(name: String) : CmsTagValueType {
      CmsTagValueType.values().forEach {
        if (it.name == name) return it
      }
      throw ParameterCheckFailException("incorrect name $name for enum CmsTagValueType")
    }

    fun getJsonArrayMap(array: List<CmsTagValueType>?): List<Int> {
      val result = mutableListOf<Int>()
      array?.forEach { item ->
        result.add(item.value)
      }
      return result
    }
  }
}
