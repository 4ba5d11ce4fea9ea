/*
 * Holds the parameter of "feedback" and "learn_more" messages: layoutName, which is left empty
 * when the key is missing or null.
 */
package com.zaldanor.android.cmsui2.model

import org.json.JSONObject

class JsFeedbackParam: JsBaseParam() {

    var layoutName: String = ""

    fun update(obj: JSONObject): JsFeedbackParam {
        layoutName = if (obj.has("layoutName") && !obj.isNull("layoutName")) obj.optString("layoutName") else ""
        return this
    }
}
