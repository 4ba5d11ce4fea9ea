package com.zaldanor.android.picturexx.premium.centerprivilege

/** One privilege card of the premium centre; [showButton] adds its contact-us button. */
class FeatureCardModel(val image: Int, val title: String, val detail: String, val showButton: Boolean = false)
