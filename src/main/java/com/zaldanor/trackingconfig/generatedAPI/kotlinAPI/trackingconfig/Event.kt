/*
 * An event model with no fields: getJsonMap returns an empty map whatever keepNull is, any two
 * Events are equal, and every hash is the class's own hash.
 */
package com.zaldanor.trackingconfig.generatedAPI.kotlinAPI.trackingconfig

import com.zaldanor.android.core.definition.APIModelBase
import java.io.Serializable

/**
 * A tracking event.
 */
data class Event(private val unused: Int = 0) : APIModelBase<Event>(), Serializable, Cloneable {

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        return map
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    override fun equals(other: Any?): Boolean {
        if (other !is Event) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        return result
    }
}
