/*
 * Maps the client platform to its integer code, 0 for ANDROID and 1 for IOS, and back, throwing
 * ParameterCheckFailException for anything else.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class DeviceType(val value: Int) {
  ANDROID(0),
  IOS(1);

  companion object {
    /**
     * Searches both constants in turn; any code other than 0 or 1 ends in the throw.
     */
    fun fromValue(value: Int) : DeviceType {
      DeviceType.values().forEach {
        if (it.value == value) return it
      }
      throw ParameterCheckFailException("incorrect value $value for enum DeviceType")
    }

    fun fromName(name: String) : DeviceType {
      DeviceType.values().forEach {
        if (it.name == name) return it
      }
      throw ParameterCheckFailException("incorrect name $name for enum DeviceType")
    }

    fun getJsonArrayMap(array: List<DeviceType>?): List<Int> {
      val result = mutableListOf<Int>()
      array?.forEach { item ->
        result.add(item.value)
      }
      return result
    }
  }
}
