/*
 * Holds shared string constants for a log event name and its result labels.
 */
package com.zaldanor.android.coreflow

object CoreFlowLogEvents {
    const val CORE_FLOW_HELPER = "gl_detection_helper"

    const val RESULT_SUCCESS = "result_success"

    const val RESULT_FAILURE = "result_fail"
}
