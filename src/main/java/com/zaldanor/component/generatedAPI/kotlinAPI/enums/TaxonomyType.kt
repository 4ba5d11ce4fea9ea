/*
 * Converts taxonomy ranks to and from wire integers, FAMILY as 0 and GENUS as 1.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

/**
 * Rank of a taxonomy name.
 */
enum class TaxonomyType(val value: Int) {
    FAMILY(0),
    GENUS(1),
    ;

    companion object {
        /**
         * fromValue(1) gives GENUS; 2 or any other unknown rank throws
         * ParameterCheckFailException.
         */
        fun fromValue(value: Int): TaxonomyType {
            for (t in values()) {
                if (t.value == value) return t
            }
            throw ParameterCheckFailException("incorrect value $value for enum TaxonomyType")
        }
    }
}
