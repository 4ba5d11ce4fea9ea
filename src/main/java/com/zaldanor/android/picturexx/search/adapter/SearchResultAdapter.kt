/*
 * Shows each found species with a name chosen against the current keyword in the LiveData, along
 * with its Latin name and its image.
 */
package com.zaldanor.android.picturexx.search.adapter

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.picturexx.search.R
import com.zaldanor.android.picturexx.search.data.SearchResultData

/** The species found; the name shown is the first one holding the keyword, else the first. */
class SearchResultAdapter(private val keyWord: MutableLiveData<String>) :
    BaseQuickAdapter<SearchResultData, BaseViewHolder>(R.layout.item_search_result) {

    override fun convert(helper: BaseViewHolder, item: SearchResultData) {
        val key = keyWord.value.orEmpty()
        // Case is ignored: keyword bee over names Ant and Honey Bee shows Honey Bee. An empty
        // keyword or no match shows Ant, and an empty name list shows empty text.
        val name = item.names.firstOrNull { key.isNotEmpty() && it.contains(key, true) } ?: item.names.firstOrNull().orEmpty()
        helper.setText(R.id.tv_search_result_name, name)
        helper.setText(R.id.tv_search_result_latin, item.latinName)
        Glide.with(helper.itemView).load(item.imageUrl).into(helper.getView<ImageView>(R.id.iv_search_result))
    }
}
