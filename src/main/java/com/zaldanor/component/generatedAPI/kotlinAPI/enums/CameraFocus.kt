/*
 * Converts the camera focus mode between its integer code, its constant name and a list of codes
 * for JSON, rejecting any unmatched input with ParameterCheckFailException.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

/**
 *
 * <ul>
 *  <li>[UNKNOWN] unknown</li>
 *  <li>[MANUAL] manual</li>
 *  <li>[AUTO] auto</li>
 * </ul>
 */
enum class CameraFocus(val value: Int) {
  UNKNOWN(0),
  MANUAL(1),
  AUTO(2);

  companion object {
    fun fromValue(value: Int) : CameraFocus {
      CameraFocus.values().forEach {
        if (it.value == value) return it
      }
      throw ParameterCheckFailException("incorrect value $value for enum CameraFocus")
    }

    /**
     * Compares against the exact constant name, so "AUTO" matches but "auto" throws.
     */
    fun fromName(name: String) : CameraFocus {
      CameraFocus.values().forEach {
        if (it.name == name) return it
      }
      throw ParameterCheckFailException("incorrect name $name for enum CameraFocus")
    }

    /**
     * Builds a new list of codes in input order; null input gives an empty list.
     */
    fun getJsonArrayMap(array: List<CameraFocus>?): List<Int> {
      val result = mutableListOf<Int>()
      array?.forEach { item ->
        result.add(item.value)
      }
      return result
    }
  }
}
