/*
 * Turns a report-event JSON object into an event name and a flat string map. A params value that
 * fails to decode is dropped, and its stack trace is logged only in debug mode.
 */
package com.zaldanor.android.cmsui2.model

import android.util.Log
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.utils.stability.LogUtils
import org.json.JSONException
import org.json.JSONObject

class JsReportEventParam: JsBaseParam() {

    var eventName: String = ""

    var params: MutableMap<String, String> = mutableMapOf()



    @Throws(JSONException::class)
    fun update(obj: JSONObject): JsReportEventParam{
        eventName = if (obj.has("eventName") && !obj.isNull("eventName")) obj.getString("eventName") else ""

        if (obj.has("params") && !obj.isNull("params")) {
            try {
                val params = obj.getString("params")
                updateParams(params)
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
        }
        return this
    }



    @Throws(JSONException::class)
    private fun updateParams(params: String) {
        val jsonObject = JSONObject(params)
        jsonObject.keys().forEach {
            // getString turns every value into text, so {"n":1} stores n → "1". The map is never
            // cleared, so a second update overwrites shared keys and keeps the others.
            this.params[it] = jsonObject.getString(it)
        }

    }



    override public fun clone(): Any {
        return super.clone()
    }




}
