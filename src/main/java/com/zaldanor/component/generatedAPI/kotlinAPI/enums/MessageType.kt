/*
 * Converts a chat message's content kind to and from its wire integer; TEXT, value 0, is the only
 * kind.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

/**
 * Kind of content a chat message carries.
 */
enum class MessageType(val value: Int) {
    TEXT(0),
    ;

    companion object {
        /**
         * fromValue(0) returns TEXT and any other integer throws ParameterCheckFailException.
         */
        fun fromValue(value: Int): MessageType {
            for (t in values()) {
                if (t.value == value) return t
            }
            throw ParameterCheckFailException("incorrect value $value for enum MessageType")
        }
    }
}
