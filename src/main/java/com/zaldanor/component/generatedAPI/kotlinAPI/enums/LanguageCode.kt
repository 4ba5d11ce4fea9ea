package com.zaldanor.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

/**
 * Language of the content asked for; the value is the code sent on the wire.
 */
enum class LanguageCode(val value: String) {
    English("EN"),
    Japanese("JP"),
    ;

    companion object {
        /**
         * Matches the wire code exactly and case-sensitively, so "en" or "English" throws
         * ParameterCheckFailException.
         */
        fun fromValue(value: String): LanguageCode {
            for (t in values()) {
                if (t.value == value) return t
            }
            throw ParameterCheckFailException("incorrect value $value for enum LanguageCode")
        }
    }
}
