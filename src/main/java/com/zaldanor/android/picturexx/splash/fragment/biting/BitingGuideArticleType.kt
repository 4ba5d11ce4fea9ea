/*
 * Pairs each biting-guide article category's lowercase key string with the title displayed for it.
 */
package com.zaldanor.android.picturexx.splash.fragment.biting

enum class BitingGuideArticleType(val type: String, val title: String) {
    BITING_BUGS("biting bugs", "Biting/Sting Bugs"),
    DOG_PARASITES("dog parasites", "Dog Parasites"),
    BED_BUGS("bed bugs", "Bedbugs")
}
