/*
 * Builds a disease record from JSON, with uid required and the layout, tag and static-URL children
 * optional. getJsonMap turns it back into a map with the same snake_case keys. The children are
 * built by the CmsLayout, CmsTag and CmsStaticUrl constructors, and an empty JSON array is
 * accepted in place of an empty object. Equality compares uid and the three children.
 */
package com.zaldanor.android.cmsui2.model

import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.CmsLayout
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.CmsStaticUrl
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.CmsTag
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable

data class SimpleCmsDisease (
    private val unused: Int = 0,
) : Serializable, Cloneable {


    companion object {
        /**
         * A null list gives an empty list, so callers never receive null.
         */
        fun getSimpleCmsDiseaseJsonArrayMap(array: List<SimpleCmsDisease>?): List<Map<String, Any?>> = array?.map{ it.getJsonMap() } ?: listOf()

        /**
         * Maps each list property to its element class. cmsStaticUrl is a single object and is not
         * listed.
         */
        fun getComponentTypes(): Map<String, Class<*>> {
            return hashMapOf(
                "cmsLayouts" to CmsLayout::class.java,
                "cmsTags" to CmsTag::class.java,
            )
        }
    }

    /**
     * This stays unset when the object is built through the no-arg constructor, and then
     * getJsonMap and equals throw UninitializedPropertyAccessException.
     */
    lateinit var uid: String

    var cmsLayouts: MutableList<CmsLayout>? = null

    var cmsTags: MutableList<CmsTag>? = null

    var cmsStaticUrl: CmsStaticUrl? = null





    @Throws(JSONException::class)
    constructor(obj: JSONObject): this() {

        // A missing or null uid fails the whole parse before any child is read.
        if (!obj.has("uid") || obj.isNull("uid")) {
            throw ParameterCheckFailException("uid is missing in model SimpleCmsDisease")
        }
        this.uid = obj.getString("uid")

        if (obj.has("cms_layouts") && !obj.isNull("cms_layouts")) {
            val array = obj.getJSONArray("cms_layouts")
            cmsLayouts = mutableListOf()

            val length = array.length()
            
            for (innerIndex in 0 until length) {
                var item = array.get(innerIndex)
                // an empty array stands for an empty object
                if (item is JSONArray && item.length() == 0) {
                    item = JSONObject()
                }
                // Any element that is neither an object nor an empty array fails this cast with
                // ClassCastException, which is not caught here.
                val cmsLayoutsItem = CmsLayout(item as JSONObject)
                cmsLayouts?.add(cmsLayoutsItem)
            }
        } else {
            // An absent key and a null value both leave the list null, while an empty array gives
            // an empty list. getJsonMap keeps that difference.
            cmsLayouts = null
        }
        if (obj.has("cms_tags") && !obj.isNull("cms_tags")) {
            val array = obj.getJSONArray("cms_tags")
            cmsTags = mutableListOf()

            val length = array.length()
            
            for (innerIndex in 0 until length) {
                var item = array.get(innerIndex)
                if (item is JSONArray && item.length() == 0) {
                    item = JSONObject()
                }
                val cmsTagsItem = CmsTag(item as JSONObject)
                cmsTags?.add(cmsTagsItem)
            }
        } else {
            cmsTags = null
        }
        if (obj.has("cms_static_url") && !obj.isNull("cms_static_url")) {
            var item = obj.get("cms_static_url")
            if (item is JSONArray && item.length() == 0) {
                item = JSONObject()
            }
            cmsStaticUrl = CmsStaticUrl(item as JSONObject)
        } else {
            cmsStaticUrl = null
        }
        
    }

    @JvmOverloads
    fun getJsonMap(keepNull: Boolean = false): Map<String, Any?> = hashMapOf<String, Any?>().apply {
        this["uid"] = uid
        if (cmsLayouts != null) {
            this["cms_layouts"] = CmsLayout.getCmsLayoutJsonArrayMap(cmsLayouts!!)
        } else if (keepNull) {
            this["cms_layouts"] = null
        }
        if (cmsTags != null) {
            this["cms_tags"] = CmsTag.getCmsTagJsonArrayMap(cmsTags!!)
        } else if (keepNull) {
            this["cms_tags"] = null
        }
        if (cmsStaticUrl != null) {
            this["cms_static_url"] = cmsStaticUrl!!.getJsonMap()
        } else if (keepNull) {
            this["cms_static_url"] = null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is SimpleCmsDisease) {
            return false
        }
        if (uid != other.uid) {
            return false
        }
        // Lists are compared element by element in order, so the same layouts in a different order
        // are not equal.
        if (cmsLayouts != other.cmsLayouts) {
            return false
        }
        if (cmsTags != other.cmsTags) {
            return false
        }
        if (cmsStaticUrl != other.cmsStaticUrl) {
            return false
        }
        return true
    }

    override public fun clone(): Any {
        return super.clone()
    }




}
