/*
 * Translates disease severity between integer codes 0 to 2, constant names and lists of codes,
 * throwing ParameterCheckFailException on an unmatched code or name.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

/**
 *
 * <ul>
 *  <li>[HEALTHY] normal</li>
 *  <li>[MILD]  little case</li>
 *  <li>[SEVERE] serious</li>
 * </ul>
 */
enum class DiseaseLevel(val value: Int) {
  HEALTHY(0),
  MILD(1),
  SEVERE(2);

  companion object {
    fun fromValue(value: Int) : DiseaseLevel {
      DiseaseLevel.values().forEach {
        if (it.value == value) return it
      }
      throw ParameterCheckFailException("incorrect value $value for enum DiseaseLevel")
    }

    /**
     * Matching uses the constant name, not the code, so "MILD" returns MILD while "1" throws.
     */
    fun fromName(name: String) : DiseaseLevel {
      DiseaseLevel.values().forEach {
        if (it.name == name) return it
      }
      throw ParameterCheckFailException("incorrect name $name for enum DiseaseLevel")
    }

    /**
     * Maps [SEVERE, HEALTHY] to [2, 0]; null gives an empty list.
     */
    fun getJsonArrayMap(array: List<DiseaseLevel>?): List<Int> {
      val result = mutableListOf<Int>()
      array?.forEach { item ->
        result.add(item.value)
      }
      return result
    }
  }
}
