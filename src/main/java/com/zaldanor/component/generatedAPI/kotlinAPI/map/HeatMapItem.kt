/*
 * Holds one heat map cell: a geo_hash string with its list of integer monthly_count values, parsed
 * from a JSON object and turned back into a map for JSON. The JSONObject constructor must find
 * both keys or it throws. Both fields are lateinit and are otherwise set only in cloneTo. clone
 * builds an empty instance and lets cloneTo copy the fields into it, using a new list so the
 * clone's counts can change without touching the source list.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.map

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONObject

data class HeatMapItem(
    private val unused: Int = 0 // 占位
) : APIModelBase<HeatMapItem>(), Serializable, Cloneable {

    lateinit var geoHash: String
    lateinit var monthlyCount: MutableList<Int>

    @Throws(ParameterCheckFailException::class)
    constructor(obj: JSONObject) : this() {
        if (obj.has("geo_hash") && !obj.isNull("geo_hash")) {
            geoHash = obj.getString("geo_hash")
        } else {
            throw ParameterCheckFailException("geoHash is missing in model HeatMapItem")
        }
        if (obj.has("monthly_count") && !obj.isNull("monthly_count")) {
            val jsonArraymonthlyCount = obj.getJSONArray("monthly_count")
            monthlyCount = ArrayList<Int>()
            // Each element is read with getInt, so an entry that is not numeric throws. An empty
            // array gives an empty list.
            for (index in 0..(jsonArraymonthlyCount.length()-1)) {
                val element= jsonArraymonthlyCount.getInt(index)
                monthlyCount.add(element)
            }
        } else {
            throw ParameterCheckFailException("monthlyCount is missing in model HeatMapItem")
        }
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        var map = HashMap<String, Any?>()
        map["geo_hash"] = geoHash
        map["monthly_count"] = monthlyCount
        return map
    }

    override fun getJsonMap(): Map<String, Any?> { return getJsonMap(false) }
    
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is HeatMapItem) {
            return false
        }
        if (this.geoHash != other?.geoHash) {
            return false
        }
        if (this.monthlyCount != other?.monthlyCount) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + this.geoHash.hashCode()
        result = 31 * result + this.monthlyCount.hashCode()
        return result
    }
    
    public override fun clone(): Any {
        // The no-arg constructor leaves both lateinit fields unset until cloneTo fills them.
        val clone = HeatMapItem()
        cloneTo(clone)
        return clone
    }

    override fun cloneTo(o: Any?) {
        o as HeatMapItem
        // The base class copies its own state first, and then this class copies geoHash and builds
        // a new list.
        super.cloneTo(o)
        o.geoHash = cloneField(this.geoHash)
        o.monthlyCount = ArrayList<Int>()
        for (i in monthlyCount) {
            o.monthlyCount.add(cloneField(i))
        }
    }

    companion object {
        /**
         * A null list yields an empty list rather than null. Otherwise each item becomes its
         * jsonMap, in the same order.
         */
        fun getHeatMapItemJsonArrayMap(array: List<HeatMapItem>?): List<Map<String, Any?>> {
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
                // Records that monthlyCount holds Int elements.
                componentTypes["monthlyCount"] = Int::class.java
                return componentTypes
            }
    }
}
