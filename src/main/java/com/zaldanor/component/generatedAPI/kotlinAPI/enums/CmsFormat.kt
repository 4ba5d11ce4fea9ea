/*
 * Converts CMS content formats to and from their wire integers; MARKDOWN, sent as 0, is the only
 * constant.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

/**
 * Text format in which CMS content is asked for.
 */
enum class CmsFormat(val value: Int) {
    MARKDOWN(0),
    ;

    companion object {
        /**
         * Scans the constants in order: fromValue(0) returns MARKDOWN and any other number throws
         * ParameterCheckFailException.
         */
        fun fromValue(value: Int): CmsFormat {
            for (t in values()) {
                if (t.value == value) return t
            }
            throw ParameterCheckFailException("incorrect value $value for enum CmsFormat")
        }
    }
}
