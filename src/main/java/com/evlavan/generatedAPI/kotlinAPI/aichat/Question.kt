/*
 * Models a question with its text and type, read from a JSON object that must hold both keys with
 * non-null values, or ParameterCheckFailException is thrown. getJsonMap writes the two fields back
 * to a map, and the companion applies it to each item of a list. clone builds an empty instance
 * through the no-argument primary constructor, then cloneTo calls the base cloneTo and fills both
 * fields through cloneField.
 */
package com.evlavan.generatedAPI.kotlinAPI.aichat

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONObject

data class Question
/**
 * The unused parameter only supplies the no-argument constructor that clone relies on.
 */
constructor(private val unused: Int = 0) :
    APIModelBase<Question>(),
    Serializable,
    Cloneable {
    lateinit var question: String
    lateinit var type: String

    // Keys are checked in order, so the first missing one throws and no object is returned.
    constructor(obj: JSONObject) : this() {
        question = run {
            if (!obj.has("question") || obj.isNull("question"))
                throw ParameterCheckFailException("question is missing in model Question")
            else obj.getString("question")
        }

        type = run {
            if (!obj.has("type") || obj.isNull("type"))
                throw ParameterCheckFailException("type is missing in model Question")
            else obj.getString("type")
        }
    }

    override fun getJsonMap(): Map<String, Any> = getJsonMap(false)

    // Both branches read the lateinit fields, so they must be set before this is called.
    fun getJsonMap(keepNull: Boolean): Map<String, Any> =
        hashMapOf<String, Any>()
            .apply f@{
                if (keepNull) {
                    this@f["question"] = question
                } else {
                    question?.let { this@f["question"] = it }
                }

                if (keepNull) {
                    this@f["type"] = type
                } else {
                    type?.let { this@f["type"] = it }
                }
            }

    override fun equals(other: Any?): Boolean =
        if (other != null && (other is Question)) other
            .let {
                if (question != it.question) {
                    return false
                }
                if (type != it.type) {
                    return false
                }
                true
            } else false

    override fun hashCode(): Int = run {
        var hash = javaClass.hashCode()

        hash = hash * 31 + (question?.hashCode() ?: 0)

        hash = hash * 31 + (type?.hashCode() ?: 0)

        hash
    }

    public override fun clone(): Any =
        Question().apply {
            this@Question.cloneTo(
                this@apply

            )
        }

    override fun cloneTo(o: Any?) {
        (o as Question)
            .apply f@{
                // The base class's cloneTo runs before the two fields are assigned.
                super.cloneTo(this@f)

                this@f.question = cloneField(this@Question.question)

                this@f.type = cloneField(this@Question.type)
            }
    }

    override fun toString(): String = """Question(unused=${unused.toString()})"""

    companion object {
        fun getQuestionJsonArrayMap(array: List<Question>?): List<Map<String, Any>> =
            array?.run {
                val jsonArray = ArrayList<Map<String, Any>>()
                array.forEach {
                    jsonArray.add(it.getJsonMap())
                }
                jsonArray
            }.orEmpty()

        val componentTypes: Map<String, Class<*>>
            get() = HashMap<String, Class<*>>()
                .apply f@{}
    }
}
