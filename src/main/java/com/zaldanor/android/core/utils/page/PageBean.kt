/*
 * Holds one mutable page record: id, PAGETYPE, name and a Long time.
 */
package com.zaldanor.android.core.utils.page

data class PageBean(
    var objectId: String,
    var type: PAGETYPE,
    var pageName: String,
    var creteTime: Long
)
