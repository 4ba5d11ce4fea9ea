/*
 * Wraps the items list of a heat map reply, building each HeatMapItem from its JSON object and
 * turning the list back into a list of maps for JSON. GetHeatMapItemsMessage creates it from the
 * result object. A missing field in any single item therefore makes the whole reply fail with
 * ParameterCheckFailException. clone and cloneTo make a new list whose entries come from
 * cloneField, and componentTypes maps items to HeatMapItem.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.map

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject

data class HeatMapResult(
    private val unused: Int = 0 // 占位
) : APIModelBase<HeatMapResult>(), Serializable, Cloneable {

    lateinit var items: MutableList<HeatMapItem>

    @Throws(ParameterCheckFailException::class)
    constructor(obj: JSONObject) : this() {
        // A missing or null items key throws. An empty items array is accepted and gives an empty
        // list.
        if (obj.has("items") && !obj.isNull("items")) {
            val jsonArrayitems = obj.getJSONArray("items")
            items = ArrayList<HeatMapItem>()
            for (index in 0..(jsonArrayitems.length()-1)) {
                // An item that is an empty array becomes an empty object, which HeatMapItem then
                // rejects because geo_hash is missing.
                var objitemsElement: JSONObject = if (jsonArrayitems.get(index) is JSONArray && (jsonArrayitems.get(index) as JSONArray).length() == 0) {
                    JSONObject()
                } else {
                    jsonArrayitems.get(index) as JSONObject
                }
                val element= HeatMapItem(objitemsElement)
                items.add(element)
            }
        } else {
            throw ParameterCheckFailException("items is missing in model HeatMapResult")
        }
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        var map = HashMap<String, Any?>()
        // Delegates to HeatMapItem, so each element appears as its own map of geo_hash and
        // monthly_count.
        map["items"] = HeatMapItem.getHeatMapItemJsonArrayMap(items)
        return map
    }

    override fun getJsonMap(): Map<String, Any?> { return getJsonMap(false) }
    
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is HeatMapResult) {
            return false
        }
        // List equality compares items pairwise and in order, using HeatMapItem.equals on geoHash
        // and monthlyCount.
        if (this.items != other?.items) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + this.items.hashCode()
        return result
    }
    
    public override fun clone(): Any {
        val clone = HeatMapResult()
        cloneTo(clone)
        return clone
    }

    override fun cloneTo(o: Any?) {
        o as HeatMapResult
        super.cloneTo(o)
        // A new list is made, so adding or removing items on the clone leaves the source list as
        // it was.
        o.items = ArrayList<HeatMapItem>()
        for (i in items) {
            o.items.add(cloneField(i))
        }
    }

    companion object {
        fun getHeatMapResultJsonArrayMap(array: List<HeatMapResult>?): List<Map<String, Any?>> {
            var result: ArrayList<Map<String, Any?>> = ArrayList<Map<String, Any?>>()
            if (array == null) return result
            result = ArrayList<Map<String, Any?>>()
            for (elem in array) {
                result.add(elem.jsonMap)
            }
            return result
        }

        val componentTypes: Map<String, Class<*>>
            get() {
                val componentTypes = HashMap<String, Class<*>>()
                componentTypes["items"] = HeatMapItem::class.java
                return componentTypes
            }
    }
}
