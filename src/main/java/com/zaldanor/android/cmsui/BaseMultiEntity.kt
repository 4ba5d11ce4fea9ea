/*
 * Generic multi-type list entry: itemType selects the cell, item holds any payload, and equality
 * compares both fields. The nested diff callback pairs rows by type and then uses that equality to
 * find changed rows.
 */
package com.zaldanor.android.cmsui

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.chad.library.adapter.base.entity.MultiItemEntity

open class BaseMultiEntity(
    override val itemType: Int,
    val item: Any? = null
) : MultiItemEntity {

    open class BaseMultiDiffCallback(dataList: List<BaseMultiEntity>) :
        BaseQuickDiffCallback<BaseMultiEntity>(dataList) {
        override fun areItemsTheSame(
            oldItem: BaseMultiEntity,
            newItem: BaseMultiEntity
        ): Boolean {
            // Matching on type alone pairs any two entries of the same type.
            return oldItem.itemType == newItem.itemType
        }

        override fun areContentsTheSame(
            oldItem: BaseMultiEntity,
            newItem: BaseMultiEntity
        ): Boolean {
            // Delegates to equals, so content equality rests on the payload's own equals.
            return oldItem == newItem
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is BaseMultiEntity) {
            return itemType == other.itemType && item == other.item
        }
        return false
    }

    /**
     * Uses the same fields as equals, so equal entities always share a hash code.
     */
    override fun hashCode(): Int {
        var result = itemType
        result = 31 * result +(item?.hashCode() ?: 0)
        result = 31 * result
        return result
    }
}
