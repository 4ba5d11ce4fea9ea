/*
 * Holds an icon URL, key, content and comment, each nullable.
 */
package com.zaldanor.android.picturexx.recognize.entity

data class CharacteristicSubItem(
    val iconUrl: String?,
    val key: String?,
    val content: String?,
    val comment: String?
)
