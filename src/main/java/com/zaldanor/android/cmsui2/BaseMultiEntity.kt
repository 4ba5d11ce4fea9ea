/*
 * Wraps a view type and an optional payload as a multi-type list entry compared by both fields,
 * and the nested diff callback matches items by type alone and contents by that equality.
 */
package com.zaldanor.android.cmsui2

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.chad.library.adapter.base.entity.MultiItemEntity

open class BaseMultiEntity constructor(override val itemType: Int, val item: Any? = null) :
    MultiItemEntity {

    override fun equals(other: Any?): Boolean {
        return other is BaseMultiEntity && itemType == other.itemType && item == other.item
    }

    override fun hashCode(): Int {
        // A null item adds 0, so type 13 with no item hashes to (13*31+0)*31 = 12493.
        return (itemType * 31 + (item?.hashCode() ?: 0)) * 31
    }

    open class BaseMultiDiffCallback(dataList: List<BaseMultiEntity>) :
        BaseQuickDiffCallback<BaseMultiEntity>(dataList) {
        override fun areItemsTheSame(
            oldItem: BaseMultiEntity,
            newItem: BaseMultiEntity
        ): Boolean {
            return oldItem.itemType == newItem.itemType
        }

        override fun areContentsTheSame(
            oldItem: BaseMultiEntity,
            newItem: BaseMultiEntity
        ): Boolean {
            return oldItem == newItem
        }
    }
}
