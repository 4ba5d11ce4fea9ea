/*
 * Turns a JSON object with a required "question" string and a required "answer" string array into
 * a value model, and turns that model back into a plain map. Only the JSONObject constructor fills
 * the two lateinit fields. clone() starts from the no-arg constructor, so it needs cloneTo to
 * assign both fields before anything reads them. equals and hashCode both use question and the
 * answer list, and the companion turns whole lists of models into lists of maps.
 */
package com.evlavan.generatedAPI.kotlinAPI.aichat

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class QuestionAndAnswer(private val unused: Int = 0) : APIModelBase<QuestionAndAnswer>(), Serializable,
  Cloneable {
  lateinit var question: String
  lateinit var answer: MutableList<String>

  /**
   * A key that is absent or holds JSON null throws ParameterCheckFailException. Question is
   * checked first, so when both keys are missing the question error is the one reported.
   */
  constructor(obj: JSONObject) : this() {
    if (!obj.has("question") || obj.isNull("question")) {
      throw ParameterCheckFailException("question is missing in model QuestionAndAnswer")
    } else {
      question = obj.getString("question")
    }
    if (!obj.has("answer") || obj.isNull("answer")) {
      throw ParameterCheckFailException("answer is missing in model QuestionAndAnswer")
    } else {
            val jsonArray_answer:JSONArray = obj.getJSONArray("answer")
                // An empty array gives an empty list, not a failure. An input of ["a","b"] gives
                // answer = [a, b] in array order.
                answer = ArrayList()
                for(i in 0 until jsonArray_answer.length()){
    			    	        answer.add(jsonArray_answer.getString(i))
    			      }
    }
  }

  fun getJsonMap(keepNull: Boolean): Map<String, Any> {
    val jsonData = mutableMapOf<String, Any>()
    
    jsonData.put("question",question)
    // The live answer list goes into the map, not a copy, so later changes to answer show up in a
    // map that was already returned.
    jsonData.put("answer",answer)
    return jsonData
  }

  @Throws(ParameterCheckFailException::class)
  override fun getJsonMap(): Map<String, Any> {
    return getJsonMap(false)
  }

  override fun equals(other: Any?): Boolean {
    if (other == null || other !is QuestionAndAnswer) {
      return false
    }
    if (question != other.question) {
      return false
    }
    if (answer != other.answer) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Fields are folded in the same order equals checks them, using the usual 31 multiplier, so
    // models that are equal by equals produce the same hash.
    var result = javaClass.hashCode()
    result = 31 * result + question.hashCode()
    result = 31 * result + answer.hashCode()
    return result
  }

  public override fun clone(): Any {
    // The no-arg constructor leaves question and answer uninitialised, so cloneTo below must set
    // both before the clone is used.
    val cloneData: QuestionAndAnswer = QuestionAndAnswer()
    this.cloneTo(cloneData)
    return cloneData
  }

  override fun cloneTo(o: Any) {
    val cloneData: QuestionAndAnswer = o as QuestionAndAnswer
    super.cloneTo(cloneData)
    cloneData.question = cloneField(question) as String
    // The clone gets a fresh list so it does not share the source's list, and each element is
    // copied through cloneField on its own.
    cloneData.answer = ArrayList()
    for (item_answer in answer) {
      cloneData.answer.add(cloneField(item_answer) as String)
    }
  }

  override fun toString(): String {
    return "QuestionAndAnswer(unused=$unused)"
  }

  companion object {
    /**
     * A null input returns an empty list rather than null, with one map per model in input order.
     */
    fun getQuestionAndAnswerJsonArrayMap(array: List<QuestionAndAnswer>?): MutableList<Map<String, Any>> {
        val result = mutableListOf<Map<String, Any>>()
        if(array != null){
            for (item in array) {
                result.add(item.getJsonMap())
            }
        }
        return result
    }

    /**
     * Only the list-typed field is registered, under its JSON key, with String as its element
     * type.
     */
    fun getComponentTypes(): Map<String, Class <*>> {
        val map = mutableMapOf<String, Class <*>>()
        map.put("answer",String::class.java)
        return map
    }
  }
}
