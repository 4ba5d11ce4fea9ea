/*
 * Reads a layout rectangle report from JSON and keeps the whole object as raw JSON. Each field
 * stays null when its key is absent.
 */
package com.zaldanor.android.cmsui2.model

import org.json.JSONObject

class JsReportLayoutRectParam: JsBaseParam() {

    var id: String? = null

    var offsetTop: Int? = null

    var offsetHeight: Int? = null

    var hasLearnMore: Boolean? = null



    fun update(obj: JSONObject): JsReportLayoutRectParam{
        id = if (obj.has("id")) obj.optString("id") else null
        // If the key is present but its value is not numeric, optInt gives 0, not null.
        offsetTop = if (obj.has("offsetTop")) obj.optInt("offsetTop") else null
        offsetHeight = if (obj.has("offsetHeight")) obj.optInt("offsetHeight") else null
        hasLearnMore = if (obj.has("hasLearnMore")) obj.optBoolean("hasLearnMore") else null


        this.setRawJson(obj.toString())
        return this
    }





    override public fun clone(): Any {
        return super.clone()
    }




}
