/*
 * Converts a workflow status between its enum constant, integer code and name. The companion
 * lookups scan the constants in declaration order and throw ParameterCheckFailException on any
 * unmatched input.
 */
package com.zaldanor.abtesting.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class WorkflowStatus(val value: Int) {
    WAITING(0),
    SUCCEED(1),
    FAILED(2),
    CANCELLED(3),
    PAUSED(4),
    ;

    companion object {
        /**
         * Only codes 0 to 4 match, so 2 gives FAILED while -1 throws.
         */
        fun fromValue(value: Int): WorkflowStatus {
            for (v in WorkflowStatus.values()) {
                if(v.value == value) {
                    return v
                }
            }
            throw ParameterCheckFailException("incorrect value ${value} for enum WorkflowStatus")
        }

        fun fromName(name: String): WorkflowStatus {
            for (v in WorkflowStatus.values()) {
                if(v.name == name) {
                    return v
                }
            }
            throw ParameterCheckFailException("incorrect name ${name} for enum WorkflowStatus")
        }

        /**
         * Returns a new list on each call, empty when the input is null.
         */
        fun getJsonArrayMap(array: List<WorkflowStatus>?): List<Int> {
            val jsonArray = ArrayList<Int>()
            array?.forEach {
                jsonArray.add(it.value)
            }
            return jsonArray
        }
    }
}
