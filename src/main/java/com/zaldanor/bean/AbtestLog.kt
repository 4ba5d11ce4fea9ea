/*
 * Holds one A/B test entry; abtestingId defaults to empty, hadSendMode to zero.
 */
package com.zaldanor.bean

data class AbtestLog(
    var group: String?,
    var mode: Int,
    var abtestingId: String = "",
    var hadSendMode: Int = 0
)
