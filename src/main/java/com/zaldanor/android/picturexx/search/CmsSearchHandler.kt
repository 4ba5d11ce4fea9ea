/*
 * Turns a keyword search reply into SearchResultData for SearchActivity, with each item's common
 * name as its only name; an error still hands over an empty list.
 */
package com.zaldanor.android.picturexx.search

import com.zaldanor.android.picturexx.search.data.SearchResultData
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.cmssearch.generatedAPI.kotlinAPI.cmssearch.CmsSearchMessage

/** Shows the species a keyword search found; an error shows the empty result. */
class CmsSearchHandler(private val activity: SearchActivity) : DefaultResponseHandler<CmsSearchMessage>() {

    override fun success(data: CmsSearchMessage?) {
        super.success(data)
        // A success without data passes nothing to the activity.
        data ?: return
        activity.handleSearchResult(data.items.map {
            SearchResultData(mutableListOf(it.commonName), it.latinName, it.mainImageUrl, it.uid)
        }.toMutableList())
    }

    override fun error(e: Throwable?) {
        super.error(e)
        activity.handleSearchResult(mutableListOf())
    }
}
