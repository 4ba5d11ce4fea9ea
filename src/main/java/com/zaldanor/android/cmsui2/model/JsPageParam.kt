/*
 * Holds the parameter of "page" messages: type, which is left empty when the key is absent or
 * null.
 */
package com.zaldanor.android.cmsui2.model

import org.json.JSONObject

class JsPageParam: JsBaseParam() {

    var type: String = ""

    fun update(obj: JSONObject): JsPageParam {
        type = if (obj.has("type") && !obj.isNull("type")) obj.optString("type") else ""
        return this
    }
}
