/*
 * Holds one location choice: a title, an optional subtitle, and the la and lo strings.
 */
package com.zaldanor.android.picturexx.splash.adapter

data class ChooseLocationItem(
    val title: String,
    val subTitle: String?,
    val la: String,
    val lo: String
)
