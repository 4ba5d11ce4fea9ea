/*
 * Converts tag arrangements to and from wire integers, ILLUSTRATION as 0 and WATERFALL_GRID as 1.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

/**
 * How a CMS layout arranges its tags.
 */
enum class LayoutTypeSet(val value: Int) {
    ILLUSTRATION(0),
    WATERFALL_GRID(1),
    ;

    companion object {
        /**
         * Scans the constants in order: fromValue(1) returns WATERFALL_GRID, while 2 or -1 throws
         * ParameterCheckFailException.
         */
        fun fromValue(value: Int): LayoutTypeSet {
            for (t in values()) {
                if (t.value == value) return t
            }
            throw ParameterCheckFailException("incorrect value $value for enum LayoutTypeSet")
        }
    }
}
