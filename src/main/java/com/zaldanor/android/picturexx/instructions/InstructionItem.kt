/*
 * One instruction step: its position plus string and drawable resource ids.
 */
package com.zaldanor.android.picturexx.instructions

data class InstructionItem(
    val index: Int,
    val text: Int,
    val image: Int
)
