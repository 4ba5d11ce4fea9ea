/*
 * Holds string key constants for an index and a page-from argument.
 */
package com.zaldanor.android.cmsui2.common

object Args {

    const val INDEX = "arg_index"
    const val PAGE_FROM = "arg_page_from"
}
