package com.zaldanor.android.picturexx.search.data

/** One search result: the names to show, the latin name, the picture and the species uid. */
data class SearchResultData(
    val names: MutableList<String>,
    val latinName: String,
    val imageUrl: String,
    val uid: String
)
