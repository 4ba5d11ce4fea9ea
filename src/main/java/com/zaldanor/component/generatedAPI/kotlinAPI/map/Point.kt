/*
 * Holds a longitude and latitude pair read from JSON. The JSONObject constructor requires both
 * keys to be present and non-null, and getJsonMap writes them back under the same names. equals
 * and hashCode use both values, and clone copies them into a fresh Point through cloneTo.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.map

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

data class Point(private val unused: Int = 0)
    : APIModelBase<Point>(), Serializable, Cloneable {


    /**
     * Both default to 0.0, so Point() yields a usable point at 0, 0 rather than an unset object.
     */
    var longitude: Double = 0.toDouble()
    var latitude: Double = 0.toDouble()

    /**
     * Under org.json rules, getDouble also accepts numeric strings; a value that is not a number
     * throws JSONException.
     */
    constructor(obj: JSONObject) : this() {
        if (!obj.has("longitude") || obj.isNull("longitude")) {
            throw ParameterCheckFailException("longitude is missing in model Point")
        }
        this.longitude = obj.getDouble("longitude")
        if (!obj.has("latitude") || obj.isNull("latitude")) {
            throw ParameterCheckFailException("latitude is missing in model Point")
        }
        this.latitude = obj.getDouble("latitude")
    }


    /**
     * Both overloads give the same two-entry map, keyed by the JSON names.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val result = hashMapOf<String, Any?>()
        result["longitude"] = longitude
        result["latitude"] = latitude
        return result
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * Coordinates must match exactly, with no tolerance, so values that differ only by rounding
     * are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Point) {
            return false
        } else {
            if (this.longitude != other.longitude) {
                return false
            }
            if (this.latitude != other.latitude) {
                return false
            }
            return true
        }
    }

    override fun hashCode(): Int {
        var result = this.javaClass.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        return result
    }

    public override fun clone(): Any {
        val o = Point()
        cloneTo(o)
        return o
    }

    override fun cloneTo(o: Any?) {
        val target = o as Point
        super.cloneTo(target)
        target.longitude = cloneField(longitude)
        target.latitude = cloneField(latitude)
    }

    companion object {
        /**
         * Null input gives an empty list; otherwise the result has one map per point, in the same
         * order.
         */
        fun getPointJsonArrayMap(array: MutableList<Point>?): List<Map<String, Any?>> {
            var result: List<Map<String, Any?>> = ArrayList()
            if (array != null) {
                result = array.map { it.getJsonMap() }
            }
            return result
        }

        /**
         * Point has no list fields, so the map is empty.
         */
        fun getComponentTypes(): Map<String, Class<*>?> {
            return hashMapOf<String, Class<*>?>()
        }
    }
}
