/*
 * Wraps optional Android device details for sending and turns them into a nested map under
 * device_detail_info. Equality and hashing depend only on that one property.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.user

import com.zaldanor.android.core.definition.APIModelBase
import java.io.Serializable

/**
 * The device the app runs on, sent at start.
 */
data class DeviceInfo(private val unused: Int = 0) : APIModelBase<DeviceInfo>(), Serializable, Cloneable {
    var deviceDetailInfo: AndroidDeviceData? = null

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        val deviceDetailInfo = this.deviceDetailInfo
        // With no details, keepNull decides between an explicit null entry and leaving the key
        // out. The no-argument getJsonMap leaves it out, which gives an empty map.
        if (deviceDetailInfo != null) map["device_detail_info"] = deviceDetailInfo.getJsonMap() else if (keepNull) map["device_detail_info"] = null
        return map
    }

    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    override fun equals(other: Any?): Boolean {
        if (other !is DeviceInfo) return false
        if (deviceDetailInfo != other.deviceDetailInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + (deviceDetailInfo?.hashCode() ?: 0)
        return result
    }
}
