/*
 * Models one chat answer: it is parsed from a JSONObject, where "answer" is required and
 * "next_index" and "image" are optional, and it is written back out as a key-value map. The JSON
 * constructor fills the three properties, and getJsonMap reads them back under the same keys.
 * equals and hashCode use the three properties, and clone copies them through cloneTo and
 * cloneField. An instance made with the no-arg constructor has no answer set until cloneTo or the
 * JSON constructor sets it.
 */
package com.evlavan.generatedAPI.kotlinAPI.aichat

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

// The primary constructor parameter only exists so the data class has a no-arg constructor.
data class Answer(private val unused: Int = 0): APIModelBase<Answer>(), Serializable, Cloneable {

    /**
     * A key that is absent or JSON null sets the optional field to null, while a missing or null
     * "answer" throws ParameterCheckFailException, so a successful parse always leaves answer set.
     */
    constructor(obj:JSONObject): this() {
        if (obj.has("next_index") && !obj.isNull("next_index")) {
            this.nextIndex = obj.getInt("next_index")
        }
        else {
            this.nextIndex = null
        }
        if (obj.has("answer") && !obj.isNull("answer")) {
            this.answer = obj.getString("answer")
        }
        else {
            throw ParameterCheckFailException("answer is missing in model Answer")
        }
        if (obj.has("image") && !obj.isNull("image")) {
            this.image = obj.getString("image")
        }
        else {
            this.image = null
        }
    }

    /**
     * With keepNull false, a null nextIndex or image is left out of the map, and with true it is
     * written as a null value; for example, image null gives no "image" key versus "image": null.
     * "answer" is always written, and this throws if answer was never set.
     */
    fun getJsonMap(keepNull:Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        if (this.nextIndex != null) {
            map["next_index"] = this.nextIndex
        }
        else if (keepNull) {
            map["next_index"] = null
        }
        map["answer"] = this.answer
        if (this.image != null) {
            map["image"] = this.image
        }
        else if (keepNull) {
            map["image"] = null
        }
        return map
    }

    override fun getJsonMap(): Map<String, Any?> {
        return getJsonMap(false)
    }

    var nextIndex: Int? = null

    /**
     * Set only by the JSON constructor or cloneTo; reading it on an instance built with the no-arg
     * constructor throws UninitializedPropertyAccessException.
     */
    lateinit var answer: String

    var image: String? = null

    companion object {
        /**
         * A null list yields an empty list, and each element uses getJsonMap(), so null optional
         * fields are dropped from every map.
         */
        fun getAnswerJsonArrayMap(array:List<Answer>?): List<Map<String, Any?>> {
            val list = ArrayList<Map<String, Any?>>()
            if (array != null) {
                array.forEach {
                    list.add(it.getJsonMap())
                }
            }
            return list
        }

        fun getComponentTypes(): Map<String,Class<*>> {
            val map = HashMap<String, Class<*>>()
            return map
        }

    }

    /**
     * Only the three properties are compared, and the unused constructor value is ignored; reading
     * answer throws if it is unset on either side.
     */
    override fun equals(other:Any?): Boolean {
        if (other != null && other is Answer) {
            if (this.nextIndex != other.nextIndex) {
                return false
            }
            if (this.answer != other.answer) {
                return false
            }
            if (this.image != other.image) {
                return false
            }
        }
        else {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + this.javaClass.hashCode()
        result = 31 * result + (this.nextIndex?.hashCode() ?: 0)
        result = 31 * result + this.answer.hashCode()
        result = 31 * result + (this.image?.hashCode() ?: 0)
        return result
    }

    /**
     * Starts from an empty instance and lets cloneTo copy every field, so cloning an instance
     * whose answer is unset throws.
     */
    public override fun clone(): Any {
        val model_clone = Answer()
        cloneTo(model_clone)
        return model_clone
    }

    protected override fun cloneTo(clone: Any?) {
        val parent = clone as Answer
        super.cloneTo(parent)
        parent.nextIndex = cloneField(this.nextIndex)
        parent.answer = cloneField(this.answer)
        parent.image = cloneField(this.image)
    }

    override fun toString(): String {
        // Only the constructor value appears here, not nextIndex, answer or image.
        return "Answer(unused=" + unused + ")"
    }

}
