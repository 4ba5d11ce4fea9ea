/*
 * Converts login methods between integer codes, names and code lists, throwing
 * ParameterCheckFailException when nothing matches.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

/**
 * The codes start at 1 and skip 4 and 5, so fromValue throws for 0, 4 and 5.
 */
enum class LoginType(val value: Int) {
  GUEST(1),
  PHONE(2),
  EMAIL(3),
  RESTORE(6),
  GOOGLE(7),
  APPLE(8);

  companion object {
    fun fromValue(value: Int) : LoginType {
      LoginType.values().forEach {
        if (it.value == value) return it
      }
      throw ParameterCheckFailException("incorrect value $value for enum LoginType")
    }

    fun fromName(name: String) : LoginType {
      LoginType.values().forEach {
        if (it.name == name) return it
      }
      throw ParameterCheckFailException("incorrect name $name for enum LoginType")
    }

    /**
     * Keeps input order and duplicates; null input gives an empty list.
     */
    fun getJsonArrayMap(array: List<LoginType>?): List<Int> {
      val result = mutableListOf<Int>()
      array?.forEach { item ->
        result.add(item.value)
      }
      return result
    }
  }
}
