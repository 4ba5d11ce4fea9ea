/*
 * Builds a string map of feedback fields in which type and uid are always present, while
 * layoutName, comment and value are added only when they are neither null nor empty.
 */
package com.zaldanor.android.picturexx.recognize.vm

import java.util.HashMap

class FeedBackData(
    private val layoutName: String?,
    private val comment: String?,
    private val type: String,
    private val uid: String,
    private val value: String?
) {

    fun getMap(): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        if (!layoutName.isNullOrEmpty()) {
            map["layoutName "] = layoutName
        }
        if (!comment.isNullOrEmpty()) {
            map["comment "] = comment
        }
        map["type"] = type
        map["uid"] = uid
        if (!value.isNullOrEmpty()) {
            map["value"] = value
        }
        return map
    }

}
