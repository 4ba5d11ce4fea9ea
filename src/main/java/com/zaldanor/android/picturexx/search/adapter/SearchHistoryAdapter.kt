/*
 * Shows each past keyword as the text of one history item.
 */
package com.zaldanor.android.picturexx.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.picturexx.search.R

/** The keywords searched before. */
class SearchHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history) {

    /**
     * The keyword string is shown as it is, without trimming.
     */
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_search_history, item)
    }
}
