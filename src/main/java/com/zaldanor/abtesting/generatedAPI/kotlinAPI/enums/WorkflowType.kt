/*
 * Maps a workflow type to and from its integer code and name, and throws
 * ParameterCheckFailException when a lookup finds no matching constant.
 */
package com.zaldanor.abtesting.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class WorkflowType(val value: Int) {
    CLOSE(0),
    WIN(1),
    FAIL(2),
    ;

    companion object {
        fun fromValue(value: Int): WorkflowType {
            for (v in WorkflowType.values()) {
                if(v.value == value) {
                    return v
                }
            }
            throw ParameterCheckFailException("incorrect value ${value} for enum WorkflowType")
        }

        /**
         * Compares against the constant names CLOSE, WIN and FAIL, not the integer codes, so "1"
         * throws rather than returning WIN.
         */
        fun fromName(name: String): WorkflowType {
            for (v in WorkflowType.values()) {
                if(v.name == name) {
                    return v
                }
            }
            throw ParameterCheckFailException("incorrect name ${name} for enum WorkflowType")
        }

        /**
         * Turns [WIN, FAIL] into [1, 2].
         */
        fun getJsonArrayMap(array: List<WorkflowType>?): List<Int> {
            val jsonArray = ArrayList<Int>()
            array?.forEach {
                jsonArray.add(it.value)
            }
            return jsonArray
        }
    }
}
