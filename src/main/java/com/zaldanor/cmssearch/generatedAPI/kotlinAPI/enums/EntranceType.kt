/*
 * Maps integer codes and names to EntranceType constants, throwing ParameterCheckFailException
 * when none matches, and turns lists of constants back into their integer codes.
 */
package com.zaldanor.cmssearch.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class EntranceType(val value: Int) {
    PLANTS(0);

    companion object {
        fun fromValue(value: Int): EntranceType {
            // Linear scan of all constants; with only PLANTS defined, 0 is the one accepted code.
            for (item in values()) if (item.value == value) return item
            throw ParameterCheckFailException("incorrect value $value for enum EntranceType")
        }
        fun fromName(name: String): EntranceType {
            for (item in values()) if (item.name == name) return item
            throw ParameterCheckFailException("incorrect name $name for enum EntranceType")
        }

        fun getJsonArrayMap(array: List<EntranceType>?): List<Int> {
            val result = mutableListOf<Int>()
            // A null list gives an empty result rather than null.
            array?.forEach {
                result.add(it.value)
            }
            return result
        }

    }
}
