/*
 * Gathers the string keys for two arguments: an index and the page it came from.
 */
package com.zaldanor.android.cmsui.common

object Args {
    const val INDEX = "arg_index"
    const val PAGE_FROM = "arg_page_from"
}
