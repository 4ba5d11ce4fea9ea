/*
 * Describes an authenticated HTTPS POST request that sends one DeviceInfo to the user device-info
 * endpoint. getParams nests the device data under a single key. A reply only sets the response
 * time, and there are no files or binary reply. requestEquals, equals and hashCode all depend on
 * deviceInfo alone.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.user

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import java.util.HashMap
import org.json.JSONObject

data class UpdateDeviceInfoMessage(

        protected var deviceInfo: DeviceInfo

        ) : APIBase(), APIDefinition, Serializable {

    /**
     * The reply body is ignored; only the time it arrived is recorded.
     */
    override fun updateWithJson(obj: JSONObject) {
        _response_at = Date()

    }

    override fun binaryResponse(): Boolean {
        return false
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    override fun getParams(): Map<String, Any> {
        val parametersMap = HashMap<String, Any>()
        // deviceInfo is non-nullable, so this key is sent with every request; its value is the
        // nested map from jsonMap, not separate top-level fields.
        parametersMap["device_info"] = this.deviceInfo.jsonMap
        return parametersMap
    }

    override fun getFiles(): Map<String, File> {
        val filesMap = HashMap<String, File>()
        return filesMap
    }

    override fun requestEquals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is UpdateDeviceInfoMessage) {
            return false
        }
        // Matching is delegated entirely to DeviceInfo's own equals.
        if (this.deviceInfo != other.deviceInfo) {
            return false
        }

        return true
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is UpdateDeviceInfoMessage) {
            return false
        }
        if (this.deviceInfo != other.deviceInfo) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        // No null fallback is needed because deviceInfo cannot be null.
        result = 31 * result + deviceInfo.hashCode()
        return result
    }

    override fun forceHttps(): Boolean {
        return true
    }

    override fun needAuth(): Boolean {
        return true
    }

    override fun mustAuth(): Boolean {
        return true
    }

    override fun api(): String {
        return api
    }

    override fun methods(): Array<String> {
        return arrayOf("post")
    }

    companion object {
        /**
         * Relative endpoint path returned by api().
         */
        val api = "v3/user/update_device_info"
    }
}
