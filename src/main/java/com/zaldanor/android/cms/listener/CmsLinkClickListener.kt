/*
 * Single-method callback that receives a link as a String.
 */
package com.zaldanor.android.cms.listener

interface CmsLinkClickListener {
    fun click(link: String)
}
