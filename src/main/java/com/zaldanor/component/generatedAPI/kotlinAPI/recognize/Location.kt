/*
 * Holds a latitude and longitude pair that RecognizeMessage sends as nested maps, with equals and
 * hashCode over both values.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.recognize

import com.zaldanor.android.core.definition.APIModelBase
import java.io.Serializable

/**
 * A place on earth, sent with a recognition.
 */
data class Location(private val unused: Int = 0) : APIModelBase<Location>(), Serializable, Cloneable {
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        // Both coordinates are always written, whatever keepNull says, since these Double fields
        // are never null; a new Location sits at 0.0, 0.0.
        map["latitude"] = latitude
        map["longitude"] = longitude
        return map
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    /**
     * Compares with !=, so values must match exactly: 0.1 and 0.1000001 differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Location) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }
}
