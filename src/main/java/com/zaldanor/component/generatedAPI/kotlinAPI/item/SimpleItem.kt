/*
 * Parses one collected item from JSON, with a required id and image and an optional name and
 * shooting time, and writes it back as a map. The image is parsed into an ItemImage and written
 * out through that class's own getJsonMap, giving a nested map. Times travel as whole seconds on
 * the wire and as milliseconds inside Date.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.item

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

/**
 * An item of the user's collection.
 */
data class SimpleItem(private val unused: Int = 0) : APIModelBase<SimpleItem>(), Serializable, Cloneable {
    var itemId: Long = 0L
    lateinit var itemImage: ItemImage
    var name: String? = null
    var shootAt: Date? = null

    constructor(obj: JSONObject) : this() {
        if (!obj.has("item_id") || obj.isNull("item_id")) {
            throw ParameterCheckFailException("itemId is missing in model SimpleItem")
        }
        // An absent or null key has already thrown, so itemId keeps its default 0 only on an
        // object built without JSON.
        itemId = obj.getLong("item_id")
        if (!obj.has("item_image") || obj.isNull("item_image")) {
            throw ParameterCheckFailException("itemImage is missing in model SimpleItem")
        }
        var itemImageJson = obj.get("item_image")
        // an empty array stands for an empty object
        if (itemImageJson is JSONArray && itemImageJson.length() == 0) itemImageJson = JSONObject()
        itemImage = ItemImage(itemImageJson as JSONObject)
        if (obj.has("name") && !obj.isNull("name")) {
            name = obj.getString("name")
        }
        if (obj.has("shoot_at") && !obj.isNull("shoot_at")) {
            // Seconds become milliseconds: shoot_at 1500 gives a Date at 1,500,000 ms.
            shootAt = Date(obj.getLong("shoot_at") * 1000)
        }
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["item_id"] = itemId
        // The nested map leaves out null URLs even when keepNull is true, since it calls the form
        // without a flag.
        map["item_image"] = itemImage.getJsonMap()
        val name = this.name
        if (name != null) map["name"] = name else if (keepNull) map["name"] = null
        val shootAt = this.shootAt
        // Divides by 1000 and drops the remainder, so 1,500,999 ms goes out as 1500 and sub-second
        // parts are lost on a round trip.
        if (shootAt != null) map["shoot_at"] = shootAt.time / 1000 else if (keepNull) map["shoot_at"] = null
        return map
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    override fun equals(other: Any?): Boolean {
        if (other !is SimpleItem) return false
        if (itemId != other.itemId) return false
        if (itemImage != other.itemImage) return false
        if (name != other.name) return false
        if (shootAt != other.shootAt) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + itemId.hashCode()
        result = 31 * result + itemImage.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (shootAt?.hashCode() ?: 0)
        return result
    }
}
