/*
 * Reads the from, type and text strings from JSON, using "" for a missing or null key. Unlike its
 * siblings, it stores no raw JSON.
 */
package com.zaldanor.android.cmsui2.model

import org.json.JSONObject

class JsSubmitBodyWonderParam: JsBaseParam() {

    var from: String = ""

    var type: String = ""

    var text: String = ""



    fun update(obj: JSONObject): JsSubmitBodyWonderParam{
        from = if (obj.has("from") && !obj.isNull("from")) obj.optString("from") else ""
        type = if (obj.has("type") && !obj.isNull("type")) obj.optString("type") else ""
        text = if (obj.has("text") && !obj.isNull("text")) obj.optString("text") else ""
        return this
    }





    override public fun clone(): Any {
        return super.clone()
    }




}
