/*
 * Holds a chat message to send and turns it into the request's map: session_id always, the
 * sender's enum value under from, and the content's own map under message_content. It has no JSON
 * constructor, so it is only ever built by code and serialised outward.
 */
package com.zaldanor.generatedAPI.kotlinAPI.chatbot

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.MessageFrom
import java.io.Serializable

/**
 * A chat message to add to a session.
 */
data class AddMessageParam(private val unused: Int = 0) : APIModelBase<AddMessageParam>(), Serializable, Cloneable {
    /**
     * This field is not nullable, so session_id is written even when it is left at 0.
     */
    var sessionId: Long = 0L
    var from: MessageFrom? = null
    var messageContent: MessageContent? = null

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["session_id"] = sessionId
        val from = this.from
        if (from != null) map["from"] = from.value else if (keepNull) map["from"] = null
        val messageContent = this.messageContent
        // The nested map comes from MessageContent's default getJsonMap, which leaves out its null
        // fields whatever keepNull is here.
        if (messageContent != null) map["message_content"] = messageContent.getJsonMap() else if (keepNull) map["message_content"] = null
        return map
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    override fun equals(other: Any?): Boolean {
        if (other !is AddMessageParam) return false
        if (sessionId != other.sessionId) return false
        if (from != other.from) return false
        if (messageContent != other.messageContent) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + (from?.hashCode() ?: 0)
        result = 31 * result + (messageContent?.hashCode() ?: 0)
        return result
    }
}
