package com.zaldanor.android.picturexx.recognize.entity

/** One value of an effect tag: its short label and the text that explains it. */
data class InfoPair(val tag: String, val description: String)
