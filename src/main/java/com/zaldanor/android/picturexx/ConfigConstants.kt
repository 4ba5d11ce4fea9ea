package com.zaldanor.android.picturexx

/**
 * Build-time switches. A const is inlined wherever it is read.
 */
object ConfigConstants {
    /** Offers "change the result" by searching species on the result page. */
    const val ENABLE_SEARCH_SPECIES = true
}
