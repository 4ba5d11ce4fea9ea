/*
 * Converts categories between their string code and their constant name; an unmatched string
 * throws ParameterCheckFailException.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class Category(val value: String) {
  BITE_PEOPLE("BITE_PEOPLE"),
  INDOOR("INDOOR"),
  GARDEN("GARDEN"),
  /**
   * The code differs from the constant name here, so fromValue needs "BENIFICIAL" while fromName
   * needs "BENEFICIAL".
   */
  BENEFICIAL("BENIFICIAL"),
  SPIDER("SPIDER"),
  INVASIVE("INVASIVE");

  companion object {
    fun fromValue(value: String) : Category {
      Category.values().forEach {
        if (it.value == value) return it
      }
      throw ParameterCheckFailException("incorrect value $value for enum VipLevel")
    }

    fun fromName(name: String) : Category {
      Category.values().forEach {
        if (it.name == name) return it
      }
      throw ParameterCheckFailException("incorrect name $name for enum VipLevel")
    }

    /**
     * Collects each item's string code in order; a null list yields an empty list.
     */
    fun getJsonArrayMap(array: List<Category>?): List<String> {
      val result = mutableListOf<String>()
      array?.forEach { item ->
        result.add(item.value)
      }
      return result
    }
  }
}
