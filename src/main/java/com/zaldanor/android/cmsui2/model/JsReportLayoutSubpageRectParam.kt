/*
 * Reads a layout rectangle report plus a list of subpage rectangles from JSON. Each nullable field
 * stays null when its key is absent, and both the outer object and each SubpageRectParam keep
 * their source object as raw JSON.
 */
package com.zaldanor.android.cmsui2.model

import android.util.Log
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.utils.stability.LogUtils
import org.json.JSONObject

class JsReportLayoutSubpageRectParam: JsBaseParam() {

    var id: String? = null

    var offsetTop: Int? = null

    var offsetHeight: Int? = null

    /**
     * Elements are only appended, so calling update twice on one instance doubles the list.
     */
    var subpages: MutableList<SubpageRectParam> = mutableListOf()



    fun update(obj: JSONObject): JsReportLayoutSubpageRectParam{
        id = if (obj.has("id")) obj.optString("id") else null
        offsetTop = if (obj.has("offsetTop")) obj.optInt("offsetTop") else null
        offsetHeight = if (obj.has("offsetHeight")) obj.optInt("offsetHeight") else null

        if (obj.has("subpages") && !obj.isNull("subpages")) {
            try {
                val array = obj.getJSONArray("subpages")
                val length = array.length()
                for (innerIndex in 0 until length) {
                    // A non-object element throws ClassCastException. The catch ends the loop
                    // there, which keeps the subpages already added and drops the rest.
                    val defaultTagsItem = SubpageRectParam().update(array.get(innerIndex) as JSONObject)
                    subpages.add(defaultTagsItem)
                }
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
        }

        this.setRawJson(obj.toString())
        return this
    }





    /**
     * The outer update builds one of these for each element of the subpages array.
     */
    class SubpageRectParam: JsBaseParam(){

        var id: String? = null

        var offsetTop: Int? = null

        var offsetHeight: Int? = null

        var order: Int? = null



        fun update(obj: JSONObject): SubpageRectParam{
            id = if (obj.has("id")) obj.optString("id") else null
            offsetTop = if (obj.has("offsetTop")) obj.optInt("offsetTop") else null
            offsetHeight = if (obj.has("offsetHeight")) obj.optInt("offsetHeight") else null
            // As with the other ints, a present but non-numeric value gives 0 through optInt
            // rather than null.
            order = if (obj.has("order")) obj.optInt("order") else null

            this.setRawJson(obj.toString())
            return this
        }




        override public fun clone(): Any {
            return super.clone()
        }

    }


    override public fun clone(): Any {
        return super.clone()
    }




}
