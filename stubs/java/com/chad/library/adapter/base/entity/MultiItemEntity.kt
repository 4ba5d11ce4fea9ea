// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity, which Maven Central does not serve. Kotlin, so that
// the app's `override val itemType` compiles (the 2.9 Java interface declares getItemType()).
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
