package com.zaldanor.android.picturexx.search.utils

import com.zaldanor.android.core.utils.data.PersistData

/** The keywords searched, newest first, kept across launches. */
object SearchHistoryUtils {
    private const val KEY_SEARCH_HISTORY = "key_search_history"
    private const val MAX_HISTORY = 10

    /**
     * The history is stored as one newline-joined string. Empty pieces are dropped, so an unset
     * value reads as an empty list.
     */
    fun getHistoryList(): List<String> =
        PersistData.get(KEY_SEARCH_HISTORY, "").split('\n').filter { it.isNotEmpty() }

    /** Puts the keyword first, once, and keeps the newest MAX_HISTORY. */
    fun addHistory(keyword: String) {
        // A keyword containing '\n' would read back as several entries. For example, [a, b, c]
        // plus b gives [b, a, c].
        val list = listOf(keyword) + getHistoryList().filter { it != keyword }
        PersistData.set(KEY_SEARCH_HISTORY, list.take(MAX_HISTORY).joinToString("\n"))
    }

    fun clearHistory() {
        PersistData.set(KEY_SEARCH_HISTORY, null)
    }
}
