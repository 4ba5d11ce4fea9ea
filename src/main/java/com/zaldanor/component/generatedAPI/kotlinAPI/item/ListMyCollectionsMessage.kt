/*
 * Describes an authenticated GET with no parameters or files that lists the signed-in user's
 * collection, parsed into SimpleItem objects. updateWithJson requires an items array and builds
 * every element in order, so one bad element throws and leaves items as it was before the call.
 * Because items is lateinit, equality and hashing check whether it has been set before comparing
 * it.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.item

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

/**
 * The signed-in user's collected items.
 */
data class ListMyCollectionsMessage(private val unused: Int = 0) : APIBase(), APIDefinition, Serializable {
    lateinit var items: MutableList<SimpleItem>

    override fun updateWithJson(obj: JSONObject) {
        if (!obj.has("items") || obj.isNull("items")) {
            throw ParameterCheckFailException("items is missing in api ListMyCollections")
        }
        val itemsArray = obj.getJSONArray("items")
        val itemsList = mutableListOf<SimpleItem>()
        for (i in 0 until itemsArray.length()) {
            var item = itemsArray.get(i)
            // An empty array element is parsed as an empty object, which SimpleItem then rejects
            // for lacking item_id; any other non-object element fails the cast with
            // ClassCastException.
            if (item is JSONArray && item.length() == 0) item = JSONObject()
            itemsList.add(SimpleItem(item as JSONObject))
        }
        items = itemsList
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        return params
    }

    override fun getFiles(): Map<String, File> {
        val files = HashMap<String, File>()
        return files
    }

    /**
     * With no request fields, any two instances count as the same request.
     */
    override fun requestEquals(other: Any?): Boolean {
        if (other !is ListMyCollectionsMessage) return false
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ListMyCollectionsMessage) return false
        // Two unparsed messages are equal; a parsed one never equals an unparsed one, even if its
        // list is empty.
        if (this::items.isInitialized != other::items.isInitialized) return false
        if (this::items.isInitialized && items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + (if (this::items.isInitialized) items.hashCode() else 0)
        return result
    }

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("get")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = true

    override fun binaryResponse(): Boolean = false

    companion object {
        val api: String
            get() = "v3/item/list_my_collections"
    }
}
