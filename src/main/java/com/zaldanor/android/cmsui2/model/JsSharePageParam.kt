/*
 * Reads an optional index string from JSON, which is null when the key is absent, and keeps the
 * source object as raw JSON.
 */
package com.zaldanor.android.cmsui2.model

import org.json.JSONObject

class JsSharePageParam: JsBaseParam() {

    var index: String? = null



    fun update(obj: JSONObject): JsSharePageParam{
        index = if (obj.has("index")) obj.optString("index") else null

        this.setRawJson(obj.toString())
        return this
    }





    override public fun clone(): Any {
        return super.clone()
    }




}
