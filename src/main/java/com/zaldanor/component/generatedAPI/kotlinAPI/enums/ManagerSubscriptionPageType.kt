/*
 * Converts the membership page choice to and from the wire integers 0 to 2.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

/**
 * Which membership management page the user gets; NONE hides the entry.
 */
enum class ManagerSubscriptionPageType(val value: Int) {
    NONE(0),
    PAGE1(1),
    PAGE2(2),
    ;

    companion object {
        /**
         * Returns the constant whose value matches, so fromValue(2) is PAGE2; numbers outside 0 to
         * 2 throw ParameterCheckFailException rather than falling back to NONE.
         */
        fun fromValue(value: Int): ManagerSubscriptionPageType {
            for (t in values()) {
                if (t.value == value) return t
            }
            throw ParameterCheckFailException("incorrect value $value for enum ManagerSubscriptionPageType")
        }
    }
}
