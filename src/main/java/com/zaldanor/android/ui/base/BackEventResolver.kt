package com.zaldanor.android.ui.base

/**
 * A page that may take the Back press itself; its host asks it first.
 */
interface BackEventResolver {
    /** True when the page handled Back, so the host does nothing more. */
    fun resolveBackEvent(): Boolean
}
