/*
 * Holds the parameter of "image" messages: url, which is left empty when the key is missing or
 * null.
 */
package com.zaldanor.android.cmsui2.model

import org.json.JSONObject

class JsImgParam: JsBaseParam() {

    var url: String = ""

    fun update(obj: JSONObject): JsImgParam {
        url = if (obj.has("url") && !obj.isNull("url")) obj.optString("url") else ""
        return this
    }
}
