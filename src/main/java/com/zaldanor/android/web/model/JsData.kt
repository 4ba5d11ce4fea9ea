/*
 * Reads an optional action and parameter from a JSON object, turning a missing key, unsupported
 * type or exception into null and logging the stack trace only in debug mode.
 */
package com.zaldanor.android.web.model

import android.util.Log
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.utils.stability.LogUtils
import org.json.JSONObject

class JsData(obj: JSONObject) {

    /**
     * action for operating js.
     */
    val action: String? = try {
        // Checking has() first makes a missing key give null instead of a default value.
        if (obj.has("action")) obj.optString("action") else null
    } catch (e: Exception) {
        if(AppContext.isDebugMode) {
            LogUtils.e(Log.getStackTraceString(e))
        }
        null
    }

    /**
     * parameter for operating js.
     * it might be json string or string.
     */
    val parameter: String? = try {
        if (obj.has("parameter")) {
            val para: Any? = try {
                // get() can throw, so the inner catch turns a failed read into null without
                // failing the outer property.
                obj.get("parameter")
            } catch (e: Exception) {
                if(AppContext.isDebugMode) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
                null
            }
            // A nested JSON object is kept as its serialized text, e.g. {"a":1}; numbers,
            // booleans, arrays and JSON null become null.
            when (para) {
                is String -> {
                    para
                }
                is JSONObject -> {
                    para.toString()
                }
                else -> {
                    null
                }
            }
        } else {
            null
        }
    } catch (e: Exception) {
        if(AppContext.isDebugMode) {
            LogUtils.e(Log.getStackTraceString(e))
        }
        null
    }
}
