/*
 * Converts a device platform between its enum constant, integer code and name, and rejects
 * unmatched input with ParameterCheckFailException.
 */
package com.zaldanor.abtesting.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class DeviceType(val value: Int) {
    ANDROID(0),
    IOS(1),
    ;

    companion object {
        fun fromValue(value: Int): DeviceType {
            for (v in DeviceType.values()) {
                if(v.value == value) {
                    return v
                }
            }
            throw ParameterCheckFailException("incorrect value ${value} for enum DeviceType")
        }

        /**
         * Matches the exact, case-sensitive constant name, so "IOS" works but "ios" throws.
         */
        fun fromName(name: String): DeviceType {
            for (v in DeviceType.values()) {
                if(v.name == name) {
                    return v
                }
            }
            throw ParameterCheckFailException("incorrect name ${name} for enum DeviceType")
        }

        /**
         * Collects the integer codes, so [IOS, ANDROID] gives [1, 0], and a null list gives an
         * empty list.
         */
        fun getJsonArrayMap(array: List<DeviceType>?): List<Int> {
            val jsonArray = ArrayList<Int>()
            array?.forEach {
                jsonArray.add(it.value)
            }
            return jsonArray
        }
    }
}
