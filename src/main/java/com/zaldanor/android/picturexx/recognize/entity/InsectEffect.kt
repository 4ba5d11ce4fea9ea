package com.zaldanor.android.picturexx.recognize.entity

/** An effect of a species (one of its effect tags) with the values of that tag. */
data class InsectEffect(val insectLabel: InsectLabel, val infoList: List<InfoPair>)
