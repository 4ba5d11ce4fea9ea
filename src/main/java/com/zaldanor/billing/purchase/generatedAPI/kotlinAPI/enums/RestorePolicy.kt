package com.zaldanor.billing.purchase.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

/**
 * What a restore does when the purchase belongs to another user: Default asks, USE_OLD_USER moves to that user.
 */
enum class RestorePolicy(val value: Int) {
    Default(0),
    USE_OLD_USER(1),
    ;

    companion object {
        /**
         * Maps a server integer back to its constant; any value other than 0 or 1 throws
         * ParameterCheckFailException rather than returning null.
         */
        fun fromValue(value: Int): RestorePolicy {
            for (t in values()) {
                if (t.value == value) return t
            }
            throw ParameterCheckFailException("incorrect value $value for enum RestorePolicy")
        }
    }
}
