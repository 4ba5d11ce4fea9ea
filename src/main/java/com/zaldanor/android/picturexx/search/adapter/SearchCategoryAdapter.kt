package com.zaldanor.android.picturexx.search.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.picturexx.search.R
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.Category

/** A popular category: its name, its picture and the category it lists. */
data class SearchCategoryData(val name: String, val defaultPic: Int, val category: Category)

/** The popular categories, each item of the given size. */
class SearchCategoryAdapter(private val itemWidth: Int, private val itemHeight: Int) :
    BaseQuickAdapter<SearchCategoryData, BaseViewHolder>(R.layout.item_search_category) {

    override fun convert(helper: BaseViewHolder, item: SearchCategoryData) {
        // The size is set on every bind, so recycled views always take the adapter's size.
        // Reassigning layoutParams makes the view pick up the change.
        helper.itemView.layoutParams = helper.itemView.layoutParams.apply {
            width = itemWidth
            height = itemHeight
        }
        helper.setText(R.id.tv_search_category, item.name)
        helper.getView<ImageView>(R.id.iv_search_category).setImageResource(item.defaultPic)
    }
}
