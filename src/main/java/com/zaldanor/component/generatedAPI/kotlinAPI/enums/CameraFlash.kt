/*
 * Maps the camera flash setting to and from its integer code and its name, throwing
 * ParameterCheckFailException when no constant matches.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class CameraFlash(val value: Int) {
  UNKNOWN(0),
  OPEN(1),
  CLOSE(2);

  companion object {
    /**
     * Scans every constant in declaration order and returns the one whose code equals value; for
     * example, 2 gives CLOSE and 3 throws.
     */
    fun fromValue(value: Int) : CameraFlash {
      CameraFlash.values().forEach {
        if (it.value == value) return it
      }
      throw ParameterCheckFailException("incorrect value $value for enum CameraFlash")
    }

    fun fromName(name: String) : CameraFlash {
      CameraFlash.values().forEach {
        if (it.name == name) return it
      }
      throw ParameterCheckFailException("incorrect name $name for enum CameraFlash")
    }

    fun getJsonArrayMap(array: List<CameraFlash>?): List<Int> {
      val result = mutableListOf<Int>()
      array?.forEach { item ->
        result.add(item.value)
      }
      return result
    }
  }
}
