/*
 * List entry for a multi-type CMS list: itemType selects the cell layout, item carries the
 * BaseItem that renders it, and title is extra text. The nested diff callback relies on this
 * class's equals to decide which rows changed.
 */
package com.zaldanor.android.cms.base

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.chad.library.adapter.base.entity.MultiItemEntity

class CmsMultiEntity(
    override val itemType: Int,
    var title: String?,
    val item: BaseItem? = null
) : MultiItemEntity {

    /**
     * Built from the same two fields as equals, so equal entities hash alike; title plays no part.
     */
    override fun hashCode(): Int {
        var result = itemType
        result = 31 * result + (item?.hashCode() ?: 0)
        result = 31 * result
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other is CmsMultiEntity) {
            return itemType == other.itemType && item == other.item
        }
        return false
    }

    open class CmsMultiDiffCallback(dataList: List<CmsMultiEntity>) :
        BaseQuickDiffCallback<CmsMultiEntity>(dataList) {
        /**
         * Rows count as the same item whenever their types match, so two entries of one type are
         * paired regardless of their item.
         */
        override fun areItemsTheSame(oldItem: CmsMultiEntity, newItem: CmsMultiEntity): Boolean {
            return oldItem.itemType == newItem.itemType
        }

        /**
         * Uses equals, which ignores title, so a title-only change does not count as a content
         * change.
         */
        override fun areContentsTheSame(oldItem: CmsMultiEntity, newItem: CmsMultiEntity): Boolean {
            return oldItem == newItem
        }
    }
}
