/*
 * Reads optional title and type strings from JSON, each null when its key is absent, and keeps the
 * source object as raw JSON.
 */
package com.zaldanor.android.cmsui2.model

import org.json.JSONObject

class JsTopicGroupArticleParam: JsBaseParam() {

    var title: String? = null

    var type: String? = null


    fun update(obj: JSONObject): JsTopicGroupArticleParam{
        title = if (obj.has("title")) obj.optString("title") else null
        type = if (obj.has("type")) obj.optString("type") else null

        this.setRawJson(obj.toString())
        return this
    }




    override public fun clone(): Any {
        return super.clone()
    }




}
