/*
 * Describes a request that sets a custom name on an item. getParams packs itemId, uid and name
 * under snake-case keys, which are sent as a POST to a fixed path over HTTPS with authentication.
 * A JSON reply only stamps the response time, and a binary reply is refused. Equality and hashing
 * both use all three fields, so two messages with the same values count as the same request.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.item

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import java.util.HashMap
import org.json.JSONObject

data class UpdateItemCustomNameMessage(var itemId: Long, var uid: String, var name: String) : APIBase(), APIDefinition, Serializable {

    override fun updateWithJson(obj: JSONObject) {
        // The JSON body is not read; only the time the reply arrived is recorded.
        this._response_at = Date()

    }

    override fun updateWithBinary(response: ByteArray) {
        // binaryResponse returns false, so a byte reply ends in this exception rather than being
        // parsed.
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        params["item_id"] = itemId
        params["uid"] = uid
        params["name"] = name
        return params
    }

    override fun getFiles(): Map<String, File> {
        // Nothing is uploaded, so each call returns a new empty map.
        return HashMap<String, File>()
    }

    override fun forceHttps(): Boolean {
        return true
    }

    override fun mustAuth(): Boolean {
        return true
    }

    /**
     * Uses the same test as equals: same type and equal itemId, uid and name.
     */
    override fun requestEquals(other: Any?): Boolean {
        if (other == null) {
            return false
        } else if (other !is UpdateItemCustomNameMessage) {
            return false
        } else {
            if (itemId != other.itemId) {
                return false
            }
            if (uid != other.uid) {
                return false
            }
            if (name != other.name) {
                return false
            }
        }
        return true
    }

    override fun needAuth(): Boolean {
        return true
    }

    companion object {
        val api: String
            get() = "v3/item/update_item_custom_name"
    }

    override fun api(): String {
        return Companion.api
    }

    override fun methods(): Array<String> {
        return arrayOf("post")
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is UpdateItemCustomNameMessage) {
            return false
        } else {
            if (itemId != other.itemId) {
                return false
            }
            if (uid != other.uid) {
                return false
            }
            if (name != other.name) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // Seeding with the class hash keeps other message types with equal field values apart;
        // each field is then folded in with multiplier 31.
        var result = javaClass.hashCode()
        result = 31 * result + itemId.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun binaryResponse(): Boolean {
        return false
    }
}
