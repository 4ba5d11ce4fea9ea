/*
 * Maps an A/B test status between its enum constant, its integer code and its constant name, in
 * both directions. Lookups scan the constants in declaration order and throw
 * ParameterCheckFailException when nothing matches.
 */
package com.zaldanor.abtesting.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class AbtestingStatus(val value: Int) {
    NEW(0),
    TESTING(1),
    COMPLETED(2),
    CLOSED(3),
    WAITING_CLOSE(4),
    ;

    companion object {
        /**
         * Linear scan on the integer code, so 4 gives WAITING_CLOSE while 5 throws.
         */
        fun fromValue(value: Int): AbtestingStatus {
            for (v in AbtestingStatus.values()) {
                if(v.value == value) {
                    return v
                }
            }
            throw ParameterCheckFailException("incorrect value ${value} for enum AbtestingStatus")
        }

        fun fromName(name: String): AbtestingStatus {
            for (v in AbtestingStatus.values()) {
                if(v.name == name) {
                    return v
                }
            }
            throw ParameterCheckFailException("incorrect name ${name} for enum AbtestingStatus")
        }

        /**
         * A null list yields an empty list, and order is kept, so [NEW, CLOSED] becomes [0, 3].
         */
        fun getJsonArrayMap(array: List<AbtestingStatus>?): List<Int> {
            val jsonArray = ArrayList<Int>()
            array?.forEach {
                jsonArray.add(it.value)
            }
            return jsonArray
        }
    }
}
