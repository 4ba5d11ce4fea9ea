/*
 * Holds one insect record read from JSON: an id string, a count, a list of monthly counts and a
 * list of tags. The JSONObject constructor checks that each key is present and non-null before
 * reading it, so a built instance has every lateinit field set. getJsonMap writes the fields back
 * under the same JSON keys, equals and hashCode use all four fields, and clone fills an empty
 * instance through cloneTo.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.map

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

/**
 * The defaulted parameter lets LocalInsect() create an empty instance, which clone and the JSON
 * constructor start from.
 */
data class LocalInsect(private val unused: Int = 0)
    : APIModelBase<LocalInsect>(), Serializable, Cloneable {


    /**
     * On an instance made with LocalInsect(), these lateinit fields stay unset, and equals,
     * hashCode or getJsonMap then throw until the JSON constructor or cloneTo assigns them.
     */
    lateinit var uid: String
    var count: Int = 0
    lateinit var monthlyCount: MutableList<Int>
    lateinit var tags: MutableList<String>

    /**
     * Keys are read in the order uid, count, monthly_count, tags. The first missing or null key
     * stops construction with a message naming the Kotlin field, for example monthlyCount for
     * monthly_count.
     */
    constructor(obj: JSONObject) : this() {
        if (!obj.has("uid") || obj.isNull("uid")) {
            throw ParameterCheckFailException("uid is missing in model LocalInsect")
        }
        this.uid = obj.getString("uid")
        if (!obj.has("count") || obj.isNull("count")) {
            throw ParameterCheckFailException("count is missing in model LocalInsect")
        }
        this.count = obj.getInt("count")
        if (!obj.has("monthly_count") || obj.isNull("monthly_count")) {
            throw ParameterCheckFailException("monthlyCount is missing in model LocalInsect")
        }
        // An empty array gives an empty list and is accepted; only a missing or null key fails.
        val monthlyCountJSONArray = obj.getJSONArray("monthly_count")
        this.monthlyCount = mutableListOf<Int>()
        for (i in 0 until monthlyCountJSONArray.length()) {
            val value = monthlyCountJSONArray.getInt(i)
            this.monthlyCount.add(value)
        }
        if (!obj.has("tags") || obj.isNull("tags")) {
            throw ParameterCheckFailException("tags is missing in model LocalInsect")
        }
        val tagsJSONArray = obj.getJSONArray("tags")
        this.tags = mutableListOf<String>()
        for (i in 0 until tagsJSONArray.length()) {
            val value = tagsJSONArray.getString(i)
            this.tags.add(value)
        }
    }


    /**
     * Both overloads return the same map. The list entries are this object's own lists, not
     * copies.
     */
    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val result = hashMapOf<String, Any?>()
        result["uid"] = uid
        result["count"] = count
        result["monthly_count"] = monthlyCount
        result["tags"] = tags
        return result
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    /**
     * Lists compare element by element in order, so [1, 2] and [2, 1] are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is LocalInsect) {
            return false
        } else {
            if (this.uid != other.uid) {
                return false
            }
            if (this.count != other.count) {
                return false
            }
            if (this.monthlyCount != other.monthlyCount) {
                return false
            }
            if (this.tags != other.tags) {
                return false
            }
            return true
        }
    }

    override fun hashCode(): Int {
        // Folds the same four fields that equals compares, so equal objects hash alike.
        var result = this.javaClass.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + monthlyCount.hashCode()
        result = 31 * result + tags.hashCode()
        return result
    }

    public override fun clone(): Any {
        val o = LocalInsect()
        cloneTo(o)
        return o
    }

    /**
     * Base state is copied first. The target then gets new lists, so the clone does not share list
     * instances with this object.
     */
    override fun cloneTo(o: Any?) {
        val target = o as LocalInsect
        super.cloneTo(target)
        target.uid = cloneField(uid)
        target.count = cloneField(count)
        target.monthlyCount = mutableListOf<Int>()
        target.monthlyCount = monthlyCount.map { cloneField(it) } as MutableList<Int>
        target.tags = mutableListOf<String>()
        target.tags = tags.map { cloneField(it) } as MutableList<String>
    }

    companion object {
        /**
         * A null list gives an empty result; otherwise each element becomes one map, in order.
         */
        fun getLocalInsectJsonArrayMap(array: MutableList<LocalInsect>?): List<Map<String, Any?>> {
            var result: List<Map<String, Any?>> = ArrayList()
            if (array != null) {
                result = array.map { it.getJsonMap() }
            }
            return result
        }

        /**
         * Maps each list field to its element class; scalar fields are left out.
         */
        fun getComponentTypes(): Map<String, Class<*>?> {
            return hashMapOf<String, Class<*>?>(
                    "monthlyCount" to Int::class.java,
                    "tags" to String::class.java
            )
        }
    }
}
