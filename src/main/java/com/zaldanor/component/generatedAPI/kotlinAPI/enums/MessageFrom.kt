/*
 * Converts a chat sender to and from its wire integer; CHAT_BOT, sent as 0, is the only sender.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

/**
 * Sender of a chat message.
 */
enum class MessageFrom(val value: Int) {
    CHAT_BOT(0),
    ;

    companion object {
        /**
         * Any value but 0 throws ParameterCheckFailException.
         */
        fun fromValue(value: Int): MessageFrom {
            for (t in values()) {
                if (t.value == value) return t
            }
            throw ParameterCheckFailException("incorrect value $value for enum MessageFrom")
        }
    }
}
