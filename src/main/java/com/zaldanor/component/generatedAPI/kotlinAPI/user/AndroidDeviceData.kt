/*
 * Holds one optional string field, gaid, and moves it between three forms: a JSONObject read by
 * the secondary constructor, a key/value map from getJsonMap, and deep copies made through clone
 * and cloneTo. Equality and hashing depend only on gaid and the runtime class.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.user

import com.zaldanor.android.core.definition.APIModelBase
import org.json.JSONObject
import java.io.Serializable

data class AndroidDeviceData(
    private val unused: Int = 0)
    : APIModelBase<AndroidDeviceData>(), Serializable, Cloneable {

    var gaid: String? = null


    companion object {

        /**
         * A null list gives an empty list. Each element is mapped with null fields left out.
         */
        fun getAndroidDeviceDataJsonArrayMap(array: List<AndroidDeviceData>?): List<Map<String, Any?>> {
            return array?.map {
                it.getJsonMap()
            } ?: listOf()
        }

        /**
         * Always returns a new empty map.
         */
        fun getComponentTypes(): Map<String, Class<*>?> {
            val map = HashMap<String, Class<*>?>()
            return map
        }
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        // A null gaid is written as an explicit null only when keepNull is true. For example, gaid
        // = null with keepNull = false gives {}.
        gaid?.apply {
            map["gaid"] = this
        } ?: run {
            if (keepNull) {
                map["gaid"] = null
            }
        }
        return map
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false
        if (other !is AndroidDeviceData)
            return false
        if (gaid != other.gaid)
            return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the class hash, and a null gaid adds 0.
        var result = javaClass.hashCode()
        result = 31 * result + (gaid?.hashCode() ?: 0)
        return result
    }

    @Throws(Exception::class)
    constructor(obj: JSONObject
    ) : this() {
        // A missing key and a JSON null both leave gaid null.
        if (obj.has("gaid") && !obj.isNull("gaid")) {
            this.gaid = obj.getString("gaid")
        }
    }

    override fun clone(): Any {
        // Clone fills a fresh default instance through cloneTo.
        val answer = AndroidDeviceData()
        cloneTo(answer)

        return answer
    }

    override fun cloneTo(o: Any) {
        val answer = o as AndroidDeviceData
        // The base class copies its own state first, and then gaid is copied through cloneField.
        super<APIModelBase>.cloneTo(answer)

        answer.gaid = gaid?.let {
            cloneField(it)
        }

    }


}
