/*
 * Builds a questionnaire entry from JSON with three required parts: an integer index, a nested
 * Question object and an array of Answer objects. It can also turn the entry back into a nested
 * map. Nested values are parsed by handing each JSONObject to the Question and Answer
 * constructors. On output, the entry calls Question's getJsonMap and Answer's companion list
 * helper, so the map keeps the input's shape. clone() starts from the no-arg constructor and
 * relies on cloneTo to set question and answers. equals and hashCode cover index, question and
 * answers.
 */
package com.evlavan.generatedAPI.kotlinAPI.aichat

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

data class Questionnaire(private val unused: Int = 0) : APIModelBase<Questionnaire>(), Serializable,
  Cloneable {
  var index: Int = 0
  lateinit var question: Question
  lateinit var answers: MutableList<Answer>

  /**
   * Each required key that is absent or null throws ParameterCheckFailException. Keys are checked
   * in the order index, question, answers, and the first failure stops parsing.
   */
  constructor(obj: JSONObject) : this() {
    if (!obj.has("index") || obj.isNull("index")) {
      throw ParameterCheckFailException("index is missing in model Questionnaire")
    } else {
      index = obj.getInt("index")
    }
    if (!obj.has("question") || obj.isNull("question")) {
      throw ParameterCheckFailException("question is missing in model Questionnaire")
    } else {
      var objquestion = obj.get("question")
      // An empty JSON array is treated as an empty object, so [] becomes {} before it reaches
      // Question. Any other non-object value fails the cast below.
      if (objquestion is JSONArray && objquestion.length() == 0) {
        objquestion = JSONObject()
      }
      question = Question(objquestion as JSONObject)
    }
    if (!obj.has("answers") || obj.isNull("answers")) {
      throw ParameterCheckFailException("answers is missing in model Questionnaire")
    } else {
            val jsonArray_answers:JSONArray = obj.getJSONArray("answers")
                answers = ArrayList()
                for(i in 0 until jsonArray_answers.length()){
    			    	        var objanswers = jsonArray_answers.get(i)
    			        // The same empty-array rule applies to each element. Answers are added in
    			        // array order, so ["x"-object, []] yields two Answer entries, the second
    			        // built from {}.
    			        if (objanswers is JSONArray && objanswers.length() == 0) {
    			          objanswers = JSONObject()
    			        }
    			        val obj_answers = Answer(objanswers as JSONObject)
    			        answers.add(obj_answers)
    			      }
    }
  }

  fun getJsonMap(keepNull: Boolean): Map<String, Any> {
    val jsonData = mutableMapOf<String, Any>()
    
    jsonData.put("index",index)
    // Nested models are stored as their own maps, so the result is a tree of maps and lists rather
    // than model objects.
    jsonData.put("question",question.getJsonMap())
    // Answer's companion helper turns the list into one map per answer.
    jsonData.put("answers",Answer.getAnswerJsonArrayMap(answers))
    return jsonData
  }

  @Throws(ParameterCheckFailException::class)
  override fun getJsonMap(): Map<String, Any> {
    return getJsonMap(false)
  }

  override fun equals(other: Any?): Boolean {
    if (other == null || other !is Questionnaire) {
      return false
    }
    if (index != other.index) {
      return false
    }
    if (question != other.question) {
      return false
    }
    if (answers != other.answers) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    result = 31 * result + index.hashCode()
    result = 31 * result + question.hashCode()
    result = 31 * result + answers.hashCode()
    return result
  }

  public override fun clone(): Any {
    // The no-arg constructor leaves question and answers unset, so cloneTo must fill them.
    val cloneData: Questionnaire = Questionnaire()
    this.cloneTo(cloneData)
    return cloneData
  }

  override fun cloneTo(o: Any) {
    val cloneData: Questionnaire = o as Questionnaire
    super.cloneTo(cloneData)
    cloneData.index = cloneField(index) as Int
    cloneData.question = cloneField(question) as Question
    // The clone gets a new list instead of sharing the source's, and each Answer goes through
    // cloneField separately.
    cloneData.answers = ArrayList()
    for (item_answers in answers) {
      cloneData.answers.add(cloneField(item_answers) as Answer)
    }
  }

  override fun toString(): String {
    return "Questionnaire(unused=$unused)"
  }

  companion object {
    /**
     * A null input yields an empty list. Otherwise each Questionnaire becomes one map, in list
     * order.
     */
    fun getQuestionnaireJsonArrayMap(array: List<Questionnaire>?): MutableList<Map<String, Any>> {
        val result = mutableListOf<Map<String, Any>>()
        if(array != null){
            for (item in array) {
                result.add(item.getJsonMap())
            }
        }
        return result
    }

    /**
     * Only the list field answers is registered, with Answer as its element type. index and
     * question are single values and are not listed.
     */
    fun getComponentTypes(): Map<String, Class <*>> {
        val map = mutableMapOf<String, Class <*>>()
        map.put("answers",Answer::class.java)
        return map
    }
  }
}
