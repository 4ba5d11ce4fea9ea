/*
 * Converts layout contents to and from wire integers; NAME_TAGS, value 0, is the only one.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

/**
 * What a CMS layout shows.
 */
enum class LayoutType(val value: Int) {
    NAME_TAGS(0),
    ;

    companion object {
        /**
         * fromValue(0) gives NAME_TAGS; every other integer throws ParameterCheckFailException
         * instead of returning null.
         */
        fun fromValue(value: Int): LayoutType {
            for (t in values()) {
                if (t.value == value) return t
            }
            throw ParameterCheckFailException("incorrect value $value for enum LayoutType")
        }
    }
}
