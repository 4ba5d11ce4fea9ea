/*
 * Holds a message's text and type and turns them into a map, with the type written as its enum
 * value; AddMessageParam nests this map under message_content.
 */
package com.zaldanor.generatedAPI.kotlinAPI.chatbot

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.MessageType
import java.io.Serializable

/**
 * Content of a chat message.
 */
data class MessageContent(private val unused: Int = 0) : APIModelBase<MessageContent>(), Serializable, Cloneable {
    var text: String? = null
    var messageType: MessageType? = null

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        val text = this.text
        // A null field is left out unless keepNull is set, in which case it is written as an
        // explicit null.
        if (text != null) map["text"] = text else if (keepNull) map["text"] = null
        val messageType = this.messageType
        if (messageType != null) map["message_type"] = messageType.value else if (keepNull) map["message_type"] = null
        return map
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    /**
     * Only text and messageType decide equality; the unused constructor value is ignored by both
     * equals and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is MessageContent) return false
        if (text != other.text) return false
        if (messageType != other.messageType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (messageType?.hashCode() ?: 0)
        return result
    }
}
