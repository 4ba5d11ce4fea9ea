/*
 * Holds the parameter of "open_vip_page" messages: from, which is left empty when the key is
 * missing or null.
 */
package com.zaldanor.android.cmsui2.model

import org.json.JSONObject

class JsOpenVipPageParam: JsBaseParam() {

    var from: String = ""

    fun update(obj: JSONObject): JsOpenVipPageParam {
        from = if (obj.has("from") && !obj.isNull("from")) obj.optString("from") else ""
        return this
    }
}
