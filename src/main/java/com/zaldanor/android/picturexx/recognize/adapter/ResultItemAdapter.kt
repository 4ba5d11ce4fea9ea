/*
 * Shows result blocks in a RecyclerView, with one row type per item layout.
 */
package com.zaldanor.android.picturexx.recognize.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.base.CmsMultiEntity
import com.zaldanor.android.cms.base.ExtraData

/**
 * The result panel's blocks, each drawn by its item from the item's own layout.
 */
class ResultItemAdapter(data: List<CmsMultiEntity>?) :
    BaseMultiItemQuickAdapter<CmsMultiEntity, BaseViewHolder>(data) {

    /**
     * The view type is the item's layout id, so rows with the same layout share recycled holders.
     * An entity without an item gets type 0.
     */
    override fun getDefItemViewType(position: Int) = getItem(position).item?.getLayoutId() ?: 0

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, viewType)

    override fun convert(helper: BaseViewHolder, item: CmsMultiEntity?) {
        // ExtraData hands the item both the entity and the whole data list. A null entity or item
        // leaves the view unrendered.
        item?.item?.render(helper.itemView.context, helper, ExtraData(item, data))
    }
}
