/*
 * Wraps a nullable list of AbtestLog entries as a single record.
 */
package com.zaldanor.bean

data class AbtestLogLocalRecord(
    var abtestLogArray: List<AbtestLog>?
)
